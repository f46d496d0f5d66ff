/*
 * Declares an empty abstract base with only a public no-argument constructor.
 */
package net.alvodex.elytraachievementsspigot.files;

public abstract class JsonModel {
    public JsonModel() {
    }
}
