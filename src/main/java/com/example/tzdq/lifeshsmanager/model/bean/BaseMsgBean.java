/*
 * Empty base of the request beans; extending it makes each one Cloneable, so Object.clone copies
 * fields instead of throwing.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

public class BaseMsgBean implements Cloneable{
}
