/*
 * Collects byte ranges into a growable buffer whose first three bytes are a header, with byte 2
 * set to 1 at construction. A session starts through openIfMatch or openIfMatchChecked, and only
 * when the given id equals this instance's id. While a session is active, append and appendCopy
 * write data after the current position. consumePrefix or consumeBytes then ends the session by
 * subtracting a count from position and marking it complete. clear and reset only drop the flags
 * and leave buffer and position alone, and opening while active fails the state check.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import java.util.Arrays;

public final class ByteAccumulator {
	public boolean active;
	public boolean complete;
	public byte[] buffer;
	public int position;
	public final short id;

	/**
	 * Both branches do the same thing, so variant has no effect. The id is narrowed to short, so a
	 * targetId of 65537 is stored as 1 and later matches only matchId 1.
	 */
	public ByteAccumulator(byte variant, int targetId) {
		switch (variant) {
			case 1:
				this.id = (short) targetId;
				byte[] initialBuffer = new byte[131];
				this.buffer = initialBuffer;
				initialBuffer[2] = 1;
				return;
			default:
				this.id = (short) targetId;
				byte[] defaultBuffer = new byte[131];
				this.buffer = defaultBuffer;
				defaultBuffer[2] = 1;
				return;
		}
	}

	/**
	 * limit is an end index, not a length. When the bytes do not fit, the buffer grows to twice
	 * the required size: at position 3, appending 200 bytes to 131 needs 203, so the new length is
	 * 406. Calls made while inactive are ignored.
	 */
	public void append(byte[] data, int offset, int limit) {
		if (!active) {
			return;
		}
		int remaining = limit - offset;
		byte[] currentBuffer = buffer;
		int capacity = currentBuffer.length;
		int currentPos = position;
		int requiredSize = currentPos + remaining;
		if (capacity < requiredSize) {
			currentBuffer = Arrays.copyOf(currentBuffer, requiredSize * 2);
			buffer = currentBuffer;
		}
		System.arraycopy(data, offset, currentBuffer, position, remaining);
		position += remaining;
	}

	/**
	 * Returns false and changes nothing when no session is open. Otherwise it moves position back
	 * by count, closes the session and marks it complete.
	 */
	public boolean consumePrefix(int count) {
		if (!active) {
			return false;
		}
		position -= count;
		active = false;
		complete = true;
		return true;
	}

	public void clear() {
		active = false;
		complete = false;
	}

	public void openIfMatch(int matchId) {
		Assertions.checkState(!active);
		boolean isMatch = matchId == id;
		active = isMatch;
		if (isMatch) {
			// Starting at 3 keeps the three header bytes ahead of the appended data.
			position = 3;
			complete = false;
		}
	}

	public void reset() {
		active = false;
		complete = false;
	}

	public void openIfMatchChecked(int matchId) {
		Assertions.checkState(!active);
		boolean isMatch = matchId == id;
		active = isMatch;
		if (isMatch) {
			position = 3;
			complete = false;
		}
	}

	public void appendCopy(byte[] data, int offset, int limit) {
		if (!active) {
			return;
		}
		int remaining = limit - offset;
		byte[] currentBuffer = buffer;
		int capacity = currentBuffer.length;
		int currentPos = position;
		int requiredSize = currentPos + remaining;
		if (capacity < requiredSize) {
			currentBuffer = Arrays.copyOf(currentBuffer, requiredSize * 2);
			buffer = currentBuffer;
		}
		System.arraycopy(data, offset, currentBuffer, position, remaining);
		position += remaining;
	}

	public boolean consumeBytes(int count) {
		if (!active) {
			return false;
		}
		position -= count;
		active = false;
		complete = true;
		return true;
	}
}
