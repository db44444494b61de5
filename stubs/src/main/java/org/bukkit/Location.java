// Stand-in for Bukkit's Location: a place in a world, with where one faces.
package org.bukkit;

/**
 * toString prints space-separated fields, not Bukkit's Location{world=...} form.
 */
public class Location {
	final World world;
	final double x, y, z;
	float yaw, pitch;

	public Location(World world, double x, double y, double z) { this.world = world; this.x = x; this.y = y; this.z = z; }
	public World getWorld() { return world; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public float getYaw() { return yaw; }
	public float getPitch() { return pitch; }
	public void setYaw(float yaw) { this.yaw = yaw; }
	public void setPitch(float pitch) { this.pitch = pitch; }
	public String toString() { return world.getName() + " " + x + " " + y + " " + z + " " + yaw + " " + pitch; }
}
