package com.evlarex.thechaosmod.item;

/**
 * Shows the bank balance the same way the wallet does.
 */
public class DebitCardItem extends WalletItem {

    public DebitCardItem(Properties props) {
        super(props);
    }
}
