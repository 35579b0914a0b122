// Server stand-in: a hit.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/**
 * Carries no damage, cause or cancel flag, unlike Bukkit's event.
 */
public class EntityDamageByEntityEvent {
	final Entity damager, entity;

	public EntityDamageByEntityEvent(Entity damager, Entity entity) { this.damager = damager; this.entity = entity; }
	public Entity getDamager() { return damager; }
	public Entity getEntity() { return entity; }
}
