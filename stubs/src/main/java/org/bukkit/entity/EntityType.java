// Server stand-in: mob types.
package org.bukkit.entity;

public enum EntityType { ZOMBIE, VILLAGER }
