/*
 * Declares Contract, an interface adding no members to BaseContract.
 */
package app.base

interface Contract : BaseContract
