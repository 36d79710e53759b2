package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Builds a binary packet of a header, tag records, tag names, extra bytes and a trailer.
 */
public final class Packet {
	public int type;
	byte[] extra;
	Set<Tag> items;

	public Packet(int type, Set<Tag> ts) {
		this(type, ts, new byte[0]);
	}

	private Packet(int type, Set<Tag> ts, byte[] extra) {
		this.type = type;
		// Extra is always empty here, whatever array is passed.
		this.extra = new byte[0];
		System.arraycopy(extra, 0, this.extra, 0, 0);
		// Tags are copied into a HashSet, so duplicates under Tag's equality are dropped.
		this.items = new HashSet<Tag>(ts);
	}

	/**
	 * create a byte array with the result of my stuff
	 */
	public final byte[] toBytes() {
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream(1500);
			baos.write(77);
			baos.write(64);
			baos.write(2);
			baos.write(1);
			baos.write(type); // type
			baos.write(1);
			baos.write(0);
			baos.write(0);

			// Computes the size written into the header: 4 for the count field, 8 per tag record,
			// each name's byte length, plus 2 trailer bytes.
			int currentOffset = extra.length;
			currentOffset += 4;
			List<byte[]> itemNames = new ArrayList<byte[]>(items.size());
			byte[] itemIds = new byte[items.size()];
			int j = 0;
			// Names and types are captured in one pass so both later loops follow the same set
			// order.
			for (Tag tag : items) {
				++currentOffset;
				++currentOffset;
				++currentOffset;
				++currentOffset;
				byte[] nameBytes = tag.encodedBytes();
				itemNames.add(nameBytes);
				// Only the low byte of the type is written; larger types wrap.
				itemIds[j] = (byte) tag.type;
				currentOffset += 4;
				currentOffset += nameBytes.length;
				++j;
			}
			++currentOffset;
			++currentOffset;

			// Integer width and byte order depend on BinaryUtils.writeInt.
			BinaryUtils.writeInt(currentOffset, baos);
			BinaryUtils.writeInt(items.size(), baos);
			// write items
			for (int i = 0; i < itemNames.size(); i++) {
				byte[] nameBytes = itemNames.get(i);
				baos.write(itemIds[i]);
				baos.write(0);
				baos.write(0);
				baos.write(0);
				BinaryUtils.writeInt(nameBytes.length, baos);
			}
			// write names
			for (byte[] nameBytes : itemNames) {
				baos.write(nameBytes, 0, nameBytes.length);
			}

			baos.write(extra, 0, extra.length);
			baos.write(new byte[] { 33, 64 }, 0, 2);
			baos.flush();
			return baos.toByteArray();
		} catch (IOException e) {
			// Returns null on write failure; callers must check.
			return null;
		}
	}
}
