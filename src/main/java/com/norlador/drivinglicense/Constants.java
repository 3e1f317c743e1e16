/*
 * Declares a public final class with no fields, constructors or methods.
 */
package com.norlador.drivinglicense;

public final class Constants {
}
