/*
 * Prefixes each message with a gold plugin tag and the type's colour, then broadcasts it or sends
 * it to one player. For example, HINT gives a gold "[BackToBeta] " followed by gray text.
 */
package com.lanlevio.utilities;

import com.lanlevio.enums.MessageType;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class Chat {
	
	public static void broadcast(String msg, MessageType msgType) {
		Bukkit.broadcastMessage(tag() + msgType.getChatColor() + msg);
	}
	
	public static void message(Player p, String msg, MessageType msgType) {
		p.sendMessage(tag() + msgType.getChatColor() + msg);
	}
	
	private static String tag() {
		return (ChatColor.GOLD + "[BackToBeta] ");
	}

}
