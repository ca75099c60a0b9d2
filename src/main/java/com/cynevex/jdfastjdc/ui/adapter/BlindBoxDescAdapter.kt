/*
 * Declares BlindBoxDescAdapter as a class with no supertype and no members.
 */
package com.cynevex.jdfastjdc.ui.adapter

class BlindBoxDescAdapter
