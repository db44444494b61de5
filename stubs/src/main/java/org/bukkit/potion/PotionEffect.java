// Stand-in for Bukkit's PotionEffect: a type, how many ticks it lasts, and its amplifier.
package org.bukkit.potion;

public class PotionEffect {
	final PotionEffectType type;
	final int duration, amplifier;

	public PotionEffect(PotionEffectType type, int duration, int amplifier) { this.type = type; this.duration = duration; this.amplifier = amplifier; }
	public String toString() { return type + " " + duration + " " + amplifier; }
}
