/*
 * A single creative tab whose index is the length of CreativeModeTab.f_40748_ when the class
 * initialises; m_6976_ builds a fresh ARROW_STEEL stack on every call.
 */
package bribenia;

import bribenia.item.ItemInit;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class tab extends CreativeModeTab{
    public static final tab instance=new tab(CreativeModeTab.f_40748_.length,"Mercenary's Bow Mod");
    private tab(int index, String label){
        super(index,label);
    }
    @Override
    public ItemStack m_6976_(){
        return new ItemStack(ItemInit.ARROW_STEEL.get());
	}
}
