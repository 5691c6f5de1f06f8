package com.evlario.printersdk.port;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The ports that talk to the printer through a pair of streams (Bluetooth, network, serial): a
 * subclass opens the streams, this class writes, reads and closes them.
 */
abstract class StreamPort extends BasePort {
    protected InputStream in;
    protected OutputStream out;
    protected Closeable channel;

    @Override
    public void close() {
        try {
            if (channel != null) {
                channel.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        channel = null;
        in = null;
        out = null;
    }

    @Override
    public int write(byte[] data) {
        if (out == null) {
            return -1;
        }
        try {
            out.write(data);
            out.flush();
            return data.length;
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
    }

    @Override
    public int read(byte[] buffer) {
        if (in == null) {
            return -1;
        }
        try {
            return in.read(buffer);
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
    }
}
