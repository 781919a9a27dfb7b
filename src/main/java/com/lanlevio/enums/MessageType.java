/*
 * Maps each message category to the chat colour that Chat puts before the message text.
 */
package com.lanlevio.enums;

import org.bukkit.ChatColor;

public enum MessageType {
	NORMAL(ChatColor.AQUA), 
	CONFIRM(ChatColor.GREEN),
	WARNING(ChatColor.RED),
	HINT(ChatColor.GRAY);

	private ChatColor chatColor;

	private MessageType(ChatColor chatColor) {
		this.chatColor = chatColor;
	}

	public ChatColor getChatColor() {
		return this.chatColor;
	}

}
