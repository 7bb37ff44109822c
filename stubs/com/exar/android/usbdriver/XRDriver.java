// Stand-in for Exar's USB-UART driver, which no registry serves: the serial line is a TCP
// connection to the host and port named by the system properties xrdriver.host and xrdriver.port
// (default 127.0.0.1:5020). Only the members the app calls are here.
package com.exar.android.usbdriver;

import android.hardware.usb.UsbManager;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public class XRDriver {

	private Socket socket;

	public XRDriver(UsbManager usbManager) {
	}

	/** Opens the line; false when nothing listens, as when no device is plugged in. */
	public synchronized boolean begin(int port) {
		end();
		try {
			Socket line = new Socket();
			line.connect(new InetSocketAddress(System.getProperty("xrdriver.host", "127.0.0.1"),
					Integer.getInteger("xrdriver.port", 5020)), 1000);
			line.setTcpNoDelay(true);
			line.setSoTimeout(5);
			socket = line;
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	/** A TCP line has no baud rate, parity or flow control to set. */
	public void setParameters(int port, int baudRate, int dataBits, int stopBits, int parity,
			int flowControl, boolean loopBack) {
	}

	public int write_ext(byte[] data, int port) {
		Socket line = socket;
		if (line == null) {
			return 0;
		}
		try {
			line.getOutputStream().write(data);
			return data.length;
		} catch (IOException e) {
			return 0;
		}
	}

	/** Returns the bytes that arrived within a few milliseconds, 0 when none did. */
	public int read(byte[] buffer, int port) {
		Socket line = socket;
		if (line == null) {
			return 0;
		}
		try {
			int len = line.getInputStream().read(buffer);
			return Math.max(len, 0);
		} catch (IOException e) {
			// a timeout included: nothing arrived
			return 0;
		}
	}

	public synchronized void end() {
		if (socket != null) {
			try {
				socket.close();
			} catch (IOException e) {
			}
			socket = null;
		}
	}
}
