// Stand-in for the BungeeCord proxy's side: reads a "Connect" plug-in message and sends the player on.
package bungee;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.bukkit.entity.Player;

public class Proxy {
	public static void receive(Player player, byte[] message) {
		try {
			DataInputStream in = new DataInputStream(new ByteArrayInputStream(message));
			if (in.readUTF().equals("Connect")) player.log("sent to server " + in.readUTF());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
