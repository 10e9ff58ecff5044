package com.bx.frame.parser;

/**
 * A server reply: its status (the request's action code with its first digit 1 turned to 2 on
 * success) and message, and whatever results the subclass parses.
 */
public abstract class ServiceBaseEntity extends BaseEntity {
    protected String status;
    protected String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
