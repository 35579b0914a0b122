// Server stand-in: potion effects.
package org.bukkit.potion;

public enum PotionEffectType { SPEED, SLOW }
