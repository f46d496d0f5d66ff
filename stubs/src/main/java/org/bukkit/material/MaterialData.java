// Stand-in for the Spigot API: the data of an item's material, which the plug-in only passes on.
package org.bukkit.material;

import java.io.Serializable;

public class MaterialData implements Serializable {
}
