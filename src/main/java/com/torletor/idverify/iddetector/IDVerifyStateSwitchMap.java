/*
 * Declares an abstract class that has no fields, methods or constructors of its own.
 */
package com.torletor.idverify.iddetector;

public abstract class IDVerifyStateSwitchMap {
}
