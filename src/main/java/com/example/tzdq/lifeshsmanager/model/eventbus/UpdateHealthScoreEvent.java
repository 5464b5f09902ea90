/*
 * Has no fields or methods, so only the type of an instance carries any meaning.
 */
package com.example.tzdq.lifeshsmanager.model.eventbus;

public class UpdateHealthScoreEvent {
}
