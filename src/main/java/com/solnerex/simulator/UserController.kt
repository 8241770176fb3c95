package com.solnerex.simulator

/**
 * A controller of the local HTTP server, handed to FHttpManager.init; it has no routes yet.
 */
class UserController
