/*
 * Declares a class with no members or handlers.
 */
package com.lorvevia.wov.entity;

public class EntityEventsCommon {
}
