// Stand-in for the solar charge controller (a device): answers Modbus RTU frames over TCP on loopback, for the app's tests and start command.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds a register bank loaded from a key=value data file and serves it as a Modbus RTU slave.
 * Every TCP connection gets its own daemon thread; bytes are buffered and cut into request frames
 * by the length that the function code implies. Frames with a bad CRC are dropped silently, as are
 * frames for another unit address. Input registers (0x3xxx, 0x2xxx) and holding registers (0x9xxx)
 * share one map, and unknown registers and coils read as 0.
 */
public class ControllerStandIn {

	private static final int DEVICE_ID_ADDRESS = 0xF8;
	private static final int RESTORE_DEFAULTS_COIL = 19;

	private final String dataFile;
	private final Map<Integer, Integer> registers = new HashMap<>();
	private final Map<Integer, Boolean> coils = new HashMap<>();
	private final String[] objects = new String[4];
	private int unit;

	private ServerSocket server;
	private final List<Socket> connections = new ArrayList<>();

	public ControllerStandIn(String dataFile) {
		this.dataFile = dataFile;
		load();
	}

	/** Listens on 127.0.0.1 with an ephemeral port and returns that port. */
	public int start() {
		try {
			server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		Thread accept = new Thread(this::acceptLoop, "controller-standin-accept");
		accept.setDaemon(true);
		accept.start();
		return server.getLocalPort();
	}

	public void stop() {
		try {
			if (server != null) {
				server.close();
			}
		} catch (IOException ignored) {
		}
		synchronized (connections) {
			for (Socket s : connections) {
				closeQuietly(s);
			}
			connections.clear();
		}
	}

	public synchronized int register(int address) {
		return registers.getOrDefault(address & 0xFFFF, 0);
	}

	public synchronized void setRegister(int address, int value) {
		registers.put(address & 0xFFFF, value & 0xFFFF);
	}

	public synchronized boolean coil(int address) {
		return coils.getOrDefault(address & 0xFFFF, false);
	}

	public synchronized int unitId() {
		return unit;
	}

	/** Device identification objects: 0 maker, 1 device type, 2 version, 3 serial number. */
	public synchronized void setObject(int id, String text) {
		objects[id] = text;
	}

	/** Reads the data file into the bank, replacing everything held before. */
	private synchronized void load() {
		List<String> lines;
		try {
			lines = Files.readAllLines(Paths.get(dataFile), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new UncheckedIOException("cannot read " + dataFile, e);
		}
		registers.clear();
		coils.clear();
		Arrays.fill(objects, "");
		unit = 1;
		for (int n = 0; n < lines.size(); n++) {
			String line = lines.get(n);
			int hash = line.indexOf('#');
			if (hash >= 0) {
				line = line.substring(0, hash);
			}
			line = line.trim();
			if (line.isEmpty()) {
				continue;
			}
			int eq = line.indexOf('=');
			if (eq < 0) {
				throw new IllegalArgumentException(dataFile + ":" + (n + 1) + ": no '=' in line");
			}
			String key = line.substring(0, eq).trim();
			String value = line.substring(eq + 1).trim();
			try {
				if (key.equals("unit")) {
					unit = Integer.parseInt(value);
				} else if (key.startsWith("object.")) {
					objects[Integer.parseInt(key.substring(7))] = value;
				} else if (key.startsWith("coil.")) {
					coils.put(Integer.parseInt(key.substring(5)), !value.equals("0"));
				} else {
					registers.put(Integer.parseInt(key, 16), Integer.parseInt(value) & 0xFFFF);
				}
			} catch (RuntimeException e) {
				throw new IllegalArgumentException(dataFile + ":" + (n + 1) + ": bad line: " + lines.get(n), e);
			}
		}
	}

	private void acceptLoop() {
		while (!server.isClosed()) {
			try {
				Socket s = server.accept();
				s.setTcpNoDelay(true);
				synchronized (connections) {
					connections.add(s);
				}
				Thread t = new Thread(() -> serve(s), "controller-standin-conn");
				t.setDaemon(true);
				t.start();
			} catch (IOException e) {
				return; // server socket closed by stop()
			}
		}
	}

	/** Buffers incoming bytes, cuts them into frames and writes one reply per answered frame. */
	private void serve(Socket s) {
		byte[] buf = new byte[600];
		int len = 0;
		try (InputStream in = s.getInputStream(); OutputStream out = s.getOutputStream()) {
			int got;
			while ((got = in.read(buf, len, buf.length - len)) > 0) {
				len += got;
				int need;
				while ((need = frameLength(buf, len)) > 0 && len >= need) {
					byte[] frame = Arrays.copyOf(buf, need);
					System.arraycopy(buf, need, buf, 0, len - need);
					len -= need;
					int sent = (frame[need - 2] & 0xFF) | (frame[need - 1] & 0xFF) << 8;
					if (crc(frame, need - 2) != sent) {
						len = 0; // bad CRC: drop the frame and whatever followed it
						continue;
					}
					byte[] reply = answer(frame);
					if (reply != null) {
						out.write(reply);
						out.flush();
					}
				}
				if (len == buf.length) {
					len = 0; // no frame fits: discard the garbage
				}
			}
		} catch (IOException ignored) {
			// connection closed
		} finally {
			closeQuietly(s);
			synchronized (connections) {
				connections.remove(s);
			}
		}
	}

	/**
	 * Request length including the CRC, or -1 while too few bytes have arrived to tell. An unknown
	 * function has no defined length, so everything buffered so far is taken as its frame.
	 */
	private static int frameLength(byte[] b, int len) {
		if (len < 2) {
			return -1;
		}
		switch (b[1] & 0xFF) {
		case 0x01: case 0x02: case 0x03: case 0x04: case 0x05: case 0x06: case 0x45:
			return 8;
		case 0x0F: case 0x10:
			return len < 7 ? -1 : 9 + (b[6] & 0xFF);
		case 0x2B:
			return 7;
		default:
			return len < 4 ? -1 : len;
		}
	}

	/** Builds the reply to a frame whose CRC is good, or null when the device stays silent. */
	private synchronized byte[] answer(byte[] f) {
		int address = f[0] & 0xFF;
		int fn = f[1] & 0xFF;
		if (address == DEVICE_ID_ADDRESS && fn == 0x45) {
			int asked = f[5] & 0xFF;
			if (asked != DEVICE_ID_ADDRESS) {
				unit = asked;
			}
			return reply(DEVICE_ID_ADDRESS, 0x45, unit, 0x01, 0x01, unit);
		}
		if (address != unit) {
			return null;
		}
		int start = f.length >= 6 ? word(f, 2) : 0; // unknown functions may send shorter frames
		int qty = f.length >= 6 ? word(f, 4) : 0;
		switch (fn) {
		case 0x01:
		case 0x02: {
			if (qty < 1 || qty > 2000) {
				return exception(fn, 0x03);
			}
			byte[] bits = new byte[(qty + 7) / 8];
			for (int i = 0; i < qty; i++) {
				// Modbus keeps discrete inputs in a table of their own; here 0x02 reads the
				// register bank, a nonzero register counting as on.
				boolean on = fn == 0x01 ? coil(start + i) : register(start + i) != 0;
				if (on) {
					bits[i / 8] |= 1 << (i % 8);
				}
			}
			return reply(concat(new byte[] { (byte) unit, (byte) fn, (byte) bits.length }, bits));
		}
		case 0x03:
		case 0x04: {
			if (qty < 1 || qty > 125) {
				return exception(fn, 0x03);
			}
			byte[] r = new byte[3 + 2 * qty];
			r[0] = (byte) unit;
			r[1] = (byte) fn;
			r[2] = (byte) (2 * qty);
			for (int i = 0; i < qty; i++) {
				int v = register(start + i);
				r[3 + 2 * i] = (byte) (v >> 8);
				r[4 + 2 * i] = (byte) v;
			}
			return reply(r);
		}
		case 0x05:
			if (qty != 0xFF00 && qty != 0x0000) {
				return exception(fn, 0x03);
			}
			coils.put(start, qty == 0xFF00);
			if (start == RESTORE_DEFAULTS_COIL && qty == 0xFF00) {
				load();
			}
			return echo(f); // after a restore this answers from the restored unit id
		case 0x06:
			// 0x06 writes any address, input registers (0x3xxx) included, which Modbus keeps
			// read-only; the shared map makes such a write show in later 0x04 reads.
			setRegister(start, qty);
			return echo(f);
		case 0x0F: {
			if (qty < 1 || qty > 1968 || (f[6] & 0xFF) != (qty + 7) / 8) {
				return exception(fn, 0x03);
			}
			for (int i = 0; i < qty; i++) {
				coils.put(start + i, (f[7 + i / 8] >> (i % 8) & 1) != 0);
			}
			return reply(unit, fn, f[2], f[3], f[4], f[5]);
		}
		case 0x10: {
			if (qty < 1 || qty > 123 || (f[6] & 0xFF) != 2 * qty) {
				return exception(fn, 0x03);
			}
			for (int i = 0; i < qty; i++) {
				setRegister(start + i, word(f, 7 + 2 * i));
			}
			return reply(unit, fn, f[2], f[3], f[4], f[5]);
		}
		case 0x2B:
			return deviceIdentification(f);
		default:
			return exception(fn, 0x01);
		}
	}

	/** 0x2B / 0x0E: code 1 gives objects 0, 1 and 2; code 2 gives object 3. */
	private byte[] deviceIdentification(byte[] f) {
		if ((f[2] & 0xFF) != 0x0E) {
			return exception(0x2B, 0x01);
		}
		int code = f[3] & 0xFF;
		int[] ids = code == 1 ? new int[] { 0, 1, 2 } : code == 2 ? new int[] { 3 } : null;
		if (ids == null) {
			return exception(0x2B, 0x03);
		}
		byte[] r = { (byte) unit, 0x2B, 0x0E, (byte) code, 0x01, 0x00, 0x00, (byte) ids.length };
		for (int id : ids) {
			byte[] text = objects[id].getBytes(StandardCharsets.US_ASCII);
			r = concat(r, new byte[] { (byte) id, (byte) text.length });
			r = concat(r, text);
		}
		return reply(r);
	}

	private byte[] echo(byte[] f) {
		byte[] r = Arrays.copyOf(f, 6);
		r[0] = (byte) unit;
		return reply(r);
	}

	private byte[] exception(int fn, int code) {
		return reply(unit, fn | 0x80, code);
	}

	private static byte[] reply(int... values) {
		byte[] r = new byte[values.length];
		for (int i = 0; i < values.length; i++) {
			r[i] = (byte) values[i];
		}
		return reply(r);
	}

	/** Appends the CRC, low byte first. */
	private static byte[] reply(byte[] body) {
		int c = crc(body, body.length);
		byte[] r = Arrays.copyOf(body, body.length + 2);
		r[body.length] = (byte) c;
		r[body.length + 1] = (byte) (c >> 8);
		return r;
	}

	/** CRC-16/MODBUS: reflected polynomial 0xA001, initial value 0xFFFF. */
	static int crc(byte[] b, int n) {
		int c = 0xFFFF;
		for (int i = 0; i < n; i++) {
			c ^= b[i] & 0xFF;
			for (int k = 0; k < 8; k++) {
				c = (c & 1) != 0 ? (c >>> 1) ^ 0xA001 : c >>> 1;
			}
		}
		return c;
	}

	private static int word(byte[] b, int i) {
		return (b[i] & 0xFF) << 8 | (b[i + 1] & 0xFF);
	}

	private static byte[] concat(byte[] a, byte[] b) {
		byte[] r = Arrays.copyOf(a, a.length + b.length);
		System.arraycopy(b, 0, r, a.length, b.length);
		return r;
	}

	private static void closeQuietly(Socket s) {
		try {
			s.close();
		} catch (IOException ignored) {
		}
	}
}
