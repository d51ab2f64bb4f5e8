/*
 * Serializable type with no fields or methods; instances carry no data.
 */
package com.brivitix.ananda.data.model.premium;

import java.io.Serializable;

public final class Coronabean implements Serializable {}
