package com.evlario.printersdk.port;

/**
 * A connection to the printer that Printer sends commands through.
 */
public abstract class BasePort {
    /**
     * @return true when the printer is connected
     */
    public abstract boolean open();

    public abstract void close();

    /**
     * @return the number of bytes sent, negative on failure
     */
    public abstract int write(byte[] data);

    /**
     * @return the number of bytes read, negative on failure
     */
    public abstract int read(byte[] buffer);
}
