package unnamed;

/**
 * Item with a type and text, or only a fallback length when built without text.
 */
public final class Tag {

	public int type;

	public String text;

	private int fallbackLength = 0;

	public Tag(int type, String text) {
		this.type = type;
		this.text = text;
	}

	public Tag(int i) {
		fallbackLength = i;
	}

	/** get the number of characters in String meaning */
	public final int length() {
		if (text != null) {
			return text.length();
		}
		return fallbackLength;
	}

	/**
	 * Copies type and text only; the fallback length is not kept.
	 */
	@Override
	public final Object clone() {
		return new Tag(type, text);
	}

	/**
	 * Text bytes in the platform default charset, each XORed with 0x40; fails on null text.
	 */
	public final byte[] encodedBytes() {
		// XXX: 简单加密
		byte[] bytes = text.getBytes();
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = (byte) (bytes[i] ^ 0x40);
		}
		return bytes;
	}
}
