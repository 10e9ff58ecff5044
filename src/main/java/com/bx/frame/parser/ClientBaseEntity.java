package com.bx.frame.parser;

/**
 * A request: the action code that tells the server what is asked, and the fields the subclass
 * writes into its JSON.
 */
public abstract class ClientBaseEntity extends BaseEntity {
    protected String action;
}
