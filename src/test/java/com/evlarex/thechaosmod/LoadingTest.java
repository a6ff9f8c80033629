/*
 * Checks what loading registers under the thechaosmod namespace (items, blocks and the creative
 * tab), and that each GeckoLib item renders from its geo, texture and animation files with its
 * idle animation defined.
 */
package com.evlarex.thechaosmod;

import static java.util.stream.Collectors.toSet;
import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStream;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class LoadingTest {
    @Test
    void registersItemsBlocksAndTab() {
        Host.fresh();
        // The tab's expected order; the same ids also form the namespace's full item registry,
        // block items included.
        String tab = "cash_bundle wallet debit_card scratch_ticket token_chip time_freeze_orb nebula_brew moonshine_brew"
                + " chaos_powder compressed_chaos cigarette_pack vape_pen atm slot_machine lucky_table hydraulic_press";
        assertEquals(Set.of(tab.split(" ")), ids(ForgeRegistries.ITEMS.getKeys()));
        assertEquals(Set.of("atm", "slot_machine", "lucky_table", "hydraulic_press"), ids(ForgeRegistries.BLOCKS.getKeys()));
        // The tab prints a header with its title and icon, then one indented count-1 line per item
        // in this order.
        List<String> lines = new ArrayList<>(List.of("tab thechaosmod:main \"The Chaos Mod\" icon 1 thechaosmod:time_freeze_orb"));
        for (String id : tab.split(" ")) {
            lines.add("  1 thechaosmod:" + id);
        }
        assertEquals(lines, Host.run("tab"));
    }

    @Test
    void geckoLibItemsRenderWithTheirFiles() throws Exception {
        Host.fresh();
        for (String id : "scratch_ticket time_freeze_orb nebula_brew moonshine_brew chaos_powder cigarette_pack vape_pen atm slot_machine lucky_table hydraulic_press".split(" ")) {
            // Byte counts become n and idle_controller becomes controller, so one template fits
            // block and non-block items.
            String line = Host.run("hold " + id, "render").get(1);
            // Block items have one "controller", the others an "idle_controller".
            assertEquals(("rendered thechaosmod:geo/item/%1$s.geo.json (n), thechaosmod:textures/item/%1$s.png (n), "
                    + "thechaosmod:animations/item/%1$s.animation.json (n), controller plays animation.%1$s.idle (loop)").formatted(id),
                    line.replaceAll("\\d+ bytes", "n").replace("idle_controller", "controller"));
            // The stand-in only checks the file exists; GeckoLib needs the animation inside it.
            try (InputStream in = getClass().getResourceAsStream("/assets/thechaosmod/animations/item/" + id + ".animation.json")) {
                // The file is read from the test classpath and must name the idle animation the
                // render line plays.
                assertTrue(new String(in.readAllBytes()).contains("\"animation." + id + ".idle\""), id);
            }
        }
    }

    static Set<String> ids(Collection<ResourceLocation> keys) {
        // Keeps only this mod's keys as a set of paths, so registration order and other namespaces
        // do not matter.
        return keys.stream().filter(k -> k.getNamespace().equals("thechaosmod")).map(ResourceLocation::getPath).collect(toSet());
    }
}
