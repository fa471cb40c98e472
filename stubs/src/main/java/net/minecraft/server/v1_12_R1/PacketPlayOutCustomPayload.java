// Stand-in for the 1.12 server's custom payload packet: a channel and its data.
package net.minecraft.server.v1_12_R1;

public class PacketPlayOutCustomPayload {
	public final String channel;
	public final PacketDataSerializer data;

	public PacketPlayOutCustomPayload(String channel, PacketDataSerializer data) {
		this.channel = channel;
		this.data = data;
	}
}
