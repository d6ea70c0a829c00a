/*
 * Declares an empty final class in the model package, with no fields or methods.
 */
package com.prilator.bgw.delivery.model;

public final class ModelUtils {
}
