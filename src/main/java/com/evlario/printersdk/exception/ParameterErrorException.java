package com.evlario.printersdk.exception;

/**
 * Thrown by the label drawing calls of Printer when an argument is out of range.
 */
public class ParameterErrorException extends Exception {
    public ParameterErrorException(String message) {
        super(message);
    }
}
