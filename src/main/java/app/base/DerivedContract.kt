/*
 * Declares DerivedContract, a Contract subtype that adds no members.
 */
package app.base

interface DerivedContract : Contract
