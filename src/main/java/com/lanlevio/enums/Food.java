/*
 * Pairs each food material name with food points and health points. ItemConsume finds a constant
 * through valueOf on the eaten item's material name and uses only its health points.
 */
package com.lanlevio.enums;

public enum Food {
	APPLE(2, 1),
	BAKED_POTATO(5, 2),
	BREAD(5, 2),
	CAKE_BLOCK(2, 1),
	CARROT_ITEM(3, 1),
	COOKED_CHICKEN(6, 3),
	COOKED_FISH(5, 2),
	COOKED_MUTTON(6, 3),
	GRILLED_PORK(8, 4),
	COOKED_RABBIT(6, 3),
	COOKED_SALMON(6, 3),
	COOKIE(2, 1),
	/**
	 * Zero pairs such as this one add no health when eaten.
	 */
	GOLDEN_APPLE(0, 0),
	GOLDEN_CARROT(6, 3),
	MELON(2, 1),
	MUSHROOM_SOUP(6, 6),
	POISONOUS_POTATO(0, 0),
	POTATO_ITEM(1, 1),
	PUFFERFISH(0, 0),
	PUMPKIN_PIE(8, 4),
	RABBIT_STEW(10, 5),
	RAW_BEEF(3, 1),
	RAW_CHICKEN(2, 1),
	RAW_FISH(2, 1),
	MUTTON(2, 1),
	PORK(3, 1),
	RABBIT(2, 1),
	RAW_SALMON(2, 1),
	ROTTEN_FLESH(4, 2),
	SPIDER_EYE(0, 0),
	COOKED_BEEF(8, 4);

	private int foodPoints;
	private int healthPoints;

	private Food(int foodPoints, int healthPoints) {
		this.foodPoints = foodPoints;
		this.healthPoints = healthPoints;
	}

	public int getFoodPoints() {
		return this.foodPoints;
	}

	public int getHealthPoints() {
		return this.healthPoints;
	}
}
