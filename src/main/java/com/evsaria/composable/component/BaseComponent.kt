/*
 * Declares an abstract component base type with no members or state.
 */
package com.evsaria.composable.component

abstract class BaseComponent
