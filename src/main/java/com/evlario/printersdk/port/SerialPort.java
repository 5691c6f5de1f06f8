package com.evlario.printersdk.port;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A serial printer through its device file, e.g. /dev/ttyS1. Plain Java cannot configure a tty,
 * so the device must already run at the given speed and flow control (ctsrts); they are not
 * applied here.
 */
public class SerialPort extends StreamPort {
    private final File device;

    public SerialPort(File device, int baudrate, int ctsrts) {
        this.device = device;
    }

    @Override
    public boolean open() {
        try {
            final FileInputStream fin = new FileInputStream(device);
            final FileOutputStream fout;
            try {
                fout = new FileOutputStream(device);
            } catch (IOException e) {
                fin.close();
                throw e;
            }
            in = fin;
            out = fout;
            channel = new Closeable() {
                @Override
                public void close() throws IOException {
                    fin.close();
                    fout.close();
                }
            };
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
