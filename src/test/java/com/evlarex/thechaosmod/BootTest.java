/*
 * Checks that a newly joined player is told a $0 balance by /chaos balance.
 */
package com.evlarex.thechaosmod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class BootTest {
    @Test
    void newPlayerHasNoMoney() {
        Host.fresh();
        assertEquals(List.of("[to " + Host.name(Host.CONSOLE.player()) + "] Your balance is $0"), Host.run("/chaos balance"));
    }
}
