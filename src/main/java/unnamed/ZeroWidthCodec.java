/*
 * Hides a text inside a cover string as base-4 digits written with the four characters of
 * charMapping, and reads it back. hide builds a frame (header, version, length, 8 digits per char,
 * checksum, end digit) and inserts it after the cover's first character. decode scans every start
 * index for such a frame; when none validates, it reads every digit character in the text as one
 * headerless base-4 stream. Both paths run the payload through SecretEncryptor when a non-empty
 * password is given. The class also holds synchronized compare-and-set helpers and a lazily found
 * loader thread whose context class loader is cached.
 */
package unnamed;

import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;

public abstract class ZeroWidthCodec 
{
	/**
	 * Cached result of getDynamiteClassLoader; it stays null until the loader thread reports a
	 * non-null context class loader.
	 */
	public static ClassLoader dynamiteClassLoader;
	public static Thread dynamiteThread;

	/**
	 * Tries a V1 frame at each start index in turn and returns the first that validates, with the
	 * frame cut out of the cover. A frame ending before its start reports a range error and
	 * returns null. With no valid frame anywhere, the legacy reading runs, and its hidden text is
	 * empty when the text has no digit characters.
	 */
	public static DecodeResult decode(String data, String password) throws IOException {
		final int length = data.length();
		
		for(int start = 0; start < length; ++start)
		{
			// Each start gets its own cursor, so a failed attempt does not shift the next one.
			final IntHolder position = new IntHolder();
			position.value = start;
			Pair info = null;
			
			boolean isFound = true;
			// The header is eight single-digit reads; any mismatch or non-digit character rejects
			// this start.
			for(final int header : headerPattern)
			{
				final Integer h = readBits(position,data,1);
				if(h == null || h != header)
				{
					isFound = false;
					break;
				}
			}
			
			//Version, length, message, CRC16 and end marker
			if(isFound)
			{
				final Integer version = readBits(position,data,2);
				// Only version 1 frames are accepted.
				if(version != null && version == 1)
				{
					final Integer len = readBits(position,data,8);
					// Rejects lengths the remaining text cannot hold: 10 header and version
					// digits, 8 digits each for the length field, every char and the checksum, and
					// 1 end digit. E.g. len 1 needs start + 35 <= length.
					if(len != null && (len + 2) * 8 + (start + 10) + 1 <= data.length())
					{
						final StringBuilder message = new StringBuilder();
						boolean complete = true;
						for(int c = 0; c < len; ++c)
						{
							final Integer m = readBits(position,data,8);
							if(m == null)
							{
								complete = false;
								break;
							}
							// Eight base-4 digits give 16 bits, enough for any Java char.
							message.append((char)m.intValue());
						}
						if(complete)
						{
							final String text = message.toString();
							final Integer crc = readBits(position,data,8);
							// The checksum covers the text before any password transform, just as
							// hide sums the already encrypted payload.
							final int expectedCrc = crc16(text);
							if(crc != null && crc == expectedCrc)
							{
								//The last bits
								final Integer shouldBeNull = readBits(position,data,1);
								// The frame must end with the digit for 0.
								if(shouldBeNull != null && shouldBeNull == 0)
								{
									info = new Pair(text, position.value);
								}
							}
						}
					}
				}
			}
			
			if(info == null)
			{
				continue;
			}
			
			String pl_text = (String) info.first;
			// Index just past the end digit, so the frame spans from start up to here.
			final int lastIndex = ((Number) info.second).intValue();
			if(password != null && password.length() != 0)
			{
				pl_text = SecretEncryptor.transform(pl_text, password);
			}
			
			if(lastIndex >= start)
			{
				String cover;
				StringBuilder sb,oldSb;
				if(lastIndex == start) {
					cover = data.subSequence(0, data.length()).toString();
				} else {
					int size = data.length() - (lastIndex - start);
					sb = new StringBuilder(size);
					oldSb = sb;
					// Cover is the text with the frame cut out, e.g. start 1 and lastIndex 36 keep
					// char 0 and everything from index 36 on.
					oldSb.append(data, 0, start);
					oldSb.append(data, lastIndex, data.length());
					cover = sb.toString();
				}
				
				return new DecodeResult(cover, pl_text, EncodingVersion.V1);
			}
			ErrorHelper.reportRangeError("End index (", lastIndex, ") is less than start index (", start);
			return null;
		}
		
		//No V1 header found: fall back to the legacy base-4 encoding
		ArrayList alphabet = new ArrayList<>(4);
		// Every legacy decode rebuilds the shared SecretEncryptor alphabet and base from the four
		// mapping characters.
		for(int i = 0; i < 4; ++i)
		{
			alphabet.add(Character.valueOf(charMapping.charAt(i)));
		}
		SecretEncryptor.alphabet = alphabet;
		double base = SecretEncryptor.base = alphabet.size();
		// Digits needed per 16-bit char: ceil(ln 65536 / ln base), with base taken from the
		// alphabet size; a base of 1 or less gives NaN.
		SecretEncryptor.digitsPerChar = (int) Math.ceil(!(base <= 0.0) && base != 1.0 ? Math.log(65536.0) / Math.log(base) : Double.NaN);
		double byteBase = SecretEncryptor.base;
		Math.ceil(!(byteBase <= 0.0) && byteBase != 1.0 ? Math.log(256.0) / Math.log(byteBase) : Double.NaN);
		
		String key = null;
		if(password != null && password.length() > 0)
		{
			key = password;
		}
		
		// The cover keeps every non-digit character in order, wherever it sits.
		final StringBuilder visible = new StringBuilder();
		for(int i = 0; i < data.length(); ++i)
		{
			char ch = data.charAt(i);
			if(!SecretEncryptor.alphabet.contains(ch))
			{
				visible.append(ch);
			}
		}
		String cover = visible.toString();
		
		// Every digit character anywhere in the text joins one stream, in order.
		final StringBuilder hidden = new StringBuilder();
		for(int i = 0; i < length; ++i)
		{
			char ch = data.charAt(i);
			if(SecretEncryptor.alphabet.contains(ch))
			{
				hidden.append(ch);
			}
		}
		String hiddenChars = hidden.toString();
		
		ArrayList digits = new ArrayList<>(hiddenChars.length());
		for(int i = 0; i < hiddenChars.length(); ++i)
		{
			char ch = hiddenChars.charAt(i);
			// Each character becomes its digit value 0..3 as text, e.g. the second mapping
			// character gives 1.
			digits.add(String.valueOf(SecretEncryptor.alphabet.indexOf(Character.valueOf(ch))));
		}
		String digitString = CollectionUtils.joinToString(digits, "", null, null, null, 62);
		
		String decoded;
		if(digitString.length() == 0)
		{
			decoded = "";
		}
		else
		{
			int chunkSize = SecretEncryptor.digitsPerChar;
			WindowChecks.checkWindowSizeStep(chunkSize, chunkSize);
			int total = digitString.length();
			ArrayList<String> chunks = new ArrayList<>(total / chunkSize + (total % chunkSize == 0 ? 0 : 1));
			int next;
			// Splits the stream into chunks of chunkSize digits and keeps a short tail, e.g. 18
			// digits at size 8 give chunks of 8, 8 and 2.
			for(int index = 0; index >= 0 && index < total; index = next)
			{
				next = index + chunkSize;
				CharSequence chunk = digitString.subSequence(index, next >= 0 && next <= total ? next : total);
				chunks.add(chunk.toString());
			}
			ArrayList chars = new ArrayList<>(IterableUtils.sizeOrDefault(chunks, 10));
			for(String chunk : chunks)
			{
				int radix = SecretEncryptor.base;
				RadixChecks.checkRadix(radix);
				// Each chunk is read as a number in the alphabet base and narrowed to a char.
				chars.add(Character.valueOf((char) Integer.parseInt(chunk, radix)));
			}
			decoded = CollectionUtils.joinToString(chars, "", null, null, null, 62);
		}
		
		// A non-empty password transforms the decoded text; otherwise it is returned as read.
		String payload = key != null ? SecretEncryptor.transform(decoded, key) : decoded;
		return new DecodeResult(cover, payload, EncodingVersion.LEGACY);
	}
	
	/**
	 * decode for the reveal screen: text without a hidden message (empty hidden text) throws
	 * IllegalArgumentException, as does a wrong key.
	 */
	public static DecodeResult reveal(String data, String password) throws IOException {
		DecodeResult result = decode(data, password);
		// A null result from a bad frame range and an empty payload both count as no hidden text.
		if (result == null || result.hiddenText.length() == 0) {
			throw new IllegalArgumentException("No hidden text");
		}
		return result;
	}

	/**
	 * The encoder that decode reads back: a V1 frame (header, version 1, length, 8 digits per char,
	 * CRC-16, end digit 0) put after the first char of the cover. A non-empty key encrypts first.
	 */
	public static String hide(String cover, String secret, String password) {
		String payload = password != null && password.length() != 0 ? SecretEncryptor.encrypt(secret, password) : secret;
		// The length field is 8 base-4 digits, i.e. 16 bits, so 65535 chars is the most it can
		// hold.
		if (payload.length() > 0xFFFF) {
			throw new IllegalArgumentException("Secret text too long");
		}
		final StringBuilder frame = new StringBuilder();
		for(final int header : headerPattern)
		{
			appendBits(frame, header, 1);
		}
		// Version 1 goes in 2 digits, then the payload length in 8.
		appendBits(frame, 1, 2);
		appendBits(frame, payload.length(), 8);
		for(int c = 0; c < payload.length(); ++c)
		{
			// Each char goes in as 8 digits, high bits first, matching readBits.
			appendBits(frame, payload.charAt(c), 8);
		}
		appendBits(frame, crc16(payload), 8);
		appendBits(frame, 0, 1);
		// Inserted after the first character, or standing alone when the cover is empty.
		final int at = Math.min(1, cover.length());
		return cover.substring(0, at) + frame + cover.substring(at);
	}

	//--- Utility functions
    public static final Integer readBits(final IntHolder indices, final String text,final int count)
	{
		// Needs count characters left, otherwise returns null with the cursor unmoved; a non-digit
		// character returns null with the cursor already past it.
		if(indices.value + count <= text.length())
		{
			int bits = 0;
			for(int i = 0; i < count; ++i)
			{
				final int v = Strings.indexOf(charMapping, text.charAt(indices.value++), 0, 6);
				if(v < 0)
				{
					return null;
				}
				// Digits are read most significant first, e.g. digits 1, 0, 3 give (1*4+0)*4+3 =
				// 19.
				bits = 4 * bits + v;
			}
			return bits;
		}
		return null;
	}
	
	public static void appendBits(final StringBuilder sb, int bits, final int length)
	{
		// Writes length digits from the highest 2-bit pair down, e.g. value 6 in 2 digits gives
		// digits 1 then 2.
		for(int i = length - 1; i > -1; --i)
		{
			final int bitCouple = (bits >> (2 * i)) & 0x3;
			sb.append(charMapping.charAt(bitCouple));
		}
	}
	
	public static int crc16(final String message)
	{
		// CRC-16 with polynomial 0x1021 and initial value 0xFFFF, fed each char as its high byte
		// then its low byte, with no final XOR.
		int crc = 0xFFFF;
		final int polynomial = 0x1021;
		
		for(int c = 0; c < message.length(); ++c)
		{
			final int[] bytes = {message.charAt(c) >>> 8, message.charAt(c) & 0xFF};
			
			for(final int b : bytes)
			{
				// Bits above 16 stay until the mask below; left shifts and XORs never move them
				// back into the low 16 bits, so masking once per char gives the same result.
				crc ^= (b << 8);
				for(int i = 0; i < 8; ++i)
				{
					if((crc & 0x8000) != 0)
					{
						crc = (crc << 1) ^ polynomial;
					}
					else
					{
						crc <<= 1;
					}
				}
			}
			
			crc &= 0xFFFF;
		}
		
		return crc;
	}
	
	/**
	 * Digit values 0..3 are the positions of these four characters.
	 */
	private static final String charMapping = "\u200c\u200d\u202c\ufeff";
	public static final int[] headerPattern = {3,3,0,1,2,3,0,2};

    public void setNext(final Waiter node, final Waiter next) {
        node.next = next;
    }

    public void setThread(final Waiter node, final Thread thread) {
        node.thread = thread;
    }

    /**
     * Compare-and-set under the object's monitor, comparing references with != rather than equals.
     */
    public boolean compareAndSetRunner(final FutureBase locks, final FutureListener expect, final FutureListener update) {
        synchronized (locks) {
            if (locks.listeners != expect) {
                return false;
            } else {
                locks.listeners = update;
                return true;
            }
        }
    }

    /**
     * Same pattern for the stored value; a false result leaves it unchanged.
     */
    public boolean compareAndSetValue(final FutureBase future, final Object expect, final Object update) {
        synchronized (future) {
            if (future.value != expect) {
                return false;
            } else {
                future.value = update;
                return true;
            }
        }
    }

    public boolean compareAndSetWaiters(final FutureBase locks, final Waiter expect, final Waiter update) {
        synchronized (locks) {
            if (locks.waiters != expect) {
                return false;
            } else {
                locks.waiters = update;
                return true;
            }
        }
    }

    /**
     * Static synchronized, so only one caller at a time finds or starts the loader thread; once a
     * non-null context class loader is read, it is returned from the cache.
     */
    public static synchronized ClassLoader getDynamiteClassLoader() {
        ClassLoader contextClassLoader = dynamiteClassLoader;
        if (contextClassLoader == null) {
            Thread thread = dynamiteThread;
            if (thread == null) {
                ThreadGroup threadGroup = Looper.getMainLooper().getThread().getThreadGroup();
                if (threadGroup != null) {
                    // Searches the main thread's group for a child group with the loader name,
                    // creating it if absent, then searches that group for the loader thread,
                    // starting one if absent.
                    synchronized (Void.class) {
                        try {
                            int groupCount = threadGroup.activeGroupCount();
                            ThreadGroup[] threadGroupArr = new ThreadGroup[groupCount];
                            threadGroup.enumerate(threadGroupArr);
                            ThreadGroup group = null;
                            for (int i = 0; i < groupCount; i++) {
                                if ("dynamiteLoader".equals(threadGroupArr[i].getName())) {
                                    group = threadGroupArr[i];
                                    break;
                                }
                            }
                            if (group == null) {
                                group = new ThreadGroup(threadGroup, "dynamiteLoader");
                            }
                            int threadCount = group.activeCount();
                            Thread[] threadArr = new Thread[threadCount];
                            group.enumerate(threadArr);
                            for (int i2 = 0; i2 < threadCount; i2++) {
                                if ("GmsDynamite".equals(threadArr[i2].getName())) {
                                    thread = threadArr[i2];
                                    break;
                                }
                            }
                            if (thread == null) {
                                thread = new LoaderThread(group, "GmsDynamite");
                                // The new thread starts with a null context class loader, so the
                                // read below can give null; the cache then stays null and later
                                // calls read again from the cached thread.
                                thread.setContextClassLoader(null);
                                thread.start();
                            }
                        } catch (SecurityException e) {
                            // the failure message is sized but never logged
                            new StringBuilder(String.valueOf(e.getMessage()).length() + 39);
                        }
                    }
                }
                // Cached even when null, e.g. when the main thread has no group, so the next call
                // searches again.
                dynamiteThread = thread;
            }
            if (thread != null) {
                synchronized (thread) {
                    try {
                        // Reads through the static field, which holds the same thread as the local
                        // here.
                        contextClassLoader = dynamiteThread.getContextClassLoader();
                    } catch (SecurityException e) {
                        // the failure message is sized but never logged
                        new StringBuilder(String.valueOf(e.getMessage()).length() + 41);
                    }
                }
            }
            dynamiteClassLoader = contextClassLoader;
        }
        return contextClassLoader;
    }


	/** The frame text found and the index where it ends. */
	static final class Pair {
		final Object first;
		final Object second;

		Pair(Object first, Object second) {
			this.first = first;
			this.second = second;
		}
	}
}
