/*
 * Builds and checks Modbus RTU frames. getVerifySendComand appends the CRC to an outgoing command,
 * checkReadBytes trims a received buffer to the frame length its header implies, and
 * checkReturnBuf verifies the trailing CRC of that frame. crc16 is the core shared by both CRC
 * methods. The other helpers format bytes as hex, join and slice arrays, and convert a byte to and
 * from a binary string.
 */
package com.zalroro.PhoneControlerIR.utils;

/**
 * Modbus RTU helpers: the CRC-16 (polynomial 0xA001, start 0xFFFF, low byte sent first) and the
 * byte-array work that framing a reply needs.
 */
public class CRC16M {

	/**
	 * Works bit by bit, least significant bit first, over the first len bytes without a lookup
	 * table; len 0 returns 0xFFFF.
	 */
	private static int crc16(byte[] bytes, int len) {
		int crc = 0xFFFF;
		for (int i = 0; i < len; i++) {
			crc ^= bytes[i] & 0xff;
			for (int j = 0; j < 8; j++) {
				crc = (crc & 1) != 0 ? (crc >> 1) ^ 0xA001 : crc >> 1;
			}
		}
		return crc;
	}

	/**
	 * 在命令末尾加上CRC校验，低字节在前
	 */
	public static byte[] getVerifySendComand(byte[] command) {
		int crc = crc16(command, command.length);
		byte[] verified = new byte[command.length + 2];
		System.arraycopy(command, 0, verified, 0, command.length);
		// For example, a CRC of 0x1234 appends 0x34 and then 0x12.
		verified[command.length] = (byte) (crc & 0xff);
		verified[command.length + 1] = (byte) (crc >> 8 & 0xff);
		return verified;
	}

	/**
	 * 校验返回数据的前len个字节：最后两个字节是前面数据的CRC
	 */
	public static boolean checkReturnBuf(byte[] buf, int len) {
		// A length under 4 or past the end of the buffer fails without computing.
		if (buf == null || len < 4 || len > buf.length) {
			return false;
		}
		// The CRC covers everything but the last two bytes, and those two are compared low byte
		// first.
		int crc = crc16(buf, len - 2);
		return (buf[len - 2] & 0xff) == (crc & 0xff) && (buf[len - 1] & 0xff) == (crc >> 8 & 0xff);
	}

	/**
	 * Cuts the received bytes to the length of the reply frame, which follows from its function
	 * code and byte count; bytes that do not yet make a whole frame are returned as they are.
	 */
	public static byte[] checkReadBytes(byte[] readBytes) {
		int frameLength = frameLength(readBytes);
		// A buffer shorter than its frame, or one whose length cannot be worked out yet (-1),
		// comes back unchanged.
		if (frameLength > 0 && readBytes.length > frameLength) {
			return subBytes(readBytes, frameLength);
		}
		return readBytes;
	}

	private static int frameLength(byte[] buf) {
		if (buf == null || buf.length < 3) {
			return -1;
		}
		int functionCode = buf[1] & 0xff;
		// An exception reply sets the function code's high bit and holds address, function,
		// exception code and CRC, which is 5 bytes.
		if ((functionCode & 0x80) != 0) {
			return 5;
		}
		switch (functionCode) {
		case 0x01:
		case 0x02:
		case 0x03:
		case 0x04:
			// Address, function, byte count, data and CRC, so a byte count of 4 gives 5 + 4 = 9.
			return 5 + (buf[2] & 0xff);
		case 0x2b:
			// 设备标识：对象数在第7字节，之后每个对象为 编号、长度、内容
			if (buf.length < 8) {
				return -1;
			}
			// Objects start at offset 8. One object of length 5 moves index to 8 + 2 + 5 = 15, and
			// the CRC makes the frame 17.
			int index = 8;
			for (int i = 0; i < (buf[7] & 0xff); i++) {
				if (buf.length < index + 2) {
					return -1;
				}
				index += 2 + (buf[index + 1] & 0xff);
			}
			return index + 2;
		default:
			// Any other function code is treated as a fixed 8-byte reply.
			return 8;
		}
	}

	public static String bytesToHexStr(byte[] bytes, int len) {
		StringBuilder sb = new StringBuilder();
		// Stops at len or the array end, whichever comes first; {0x01, 0xAB} gives "01 AB".
		for (int i = 0; i < len && i < bytes.length; i++) {
			sb.append(String.format("%02X ", bytes[i] & 0xff));
		}
		return sb.toString().trim();
	}

	public static byte[] addBytesToBytes(byte[] first, byte[] second) {
		if (first == null) {
			// With no first array, the second array itself is returned, not a copy.
			return second;
		}
		byte[] joined = new byte[first.length + second.length];
		System.arraycopy(first, 0, joined, 0, first.length);
		System.arraycopy(second, 0, joined, first.length, second.length);
		return joined;
	}

	public static byte[] subBytes(byte[] src, int len) {
		return subBytes(src, 0, len);
	}

	public static byte[] subBytes(byte[] src, int begin, int count) {
		byte[] sub = new byte[count];
		// Throws if begin + count runs past src, as System.arraycopy does.
		System.arraycopy(src, begin, sub, 0, count);
		return sub;
	}

	/**
	 * 一个字节转为8位二进制字符串
	 */
	public static String decimal2binary(int value) {
		// Masking keeps only the low byte, so -1 gives 11111111 and 5 gives 00000101.
		String binary = Integer.toBinaryString(value & 0xff);
		return "00000000".substring(binary.length()) + binary;
	}

	/**
	 * 二进制字符串转为整数，signed时最高位为符号位（补码）
	 */
	public static int binary2decimal(String binary, boolean signed) {
		int value = Integer.parseInt(binary, 2);
		if (signed && binary.charAt(0) == '1') {
			// Two's complement: 11111111 is 255 unsigned and 255 - 256 = -1 signed.
			value -= 1 << binary.length();
		}
		return value;
	}
}
