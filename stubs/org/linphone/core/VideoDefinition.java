/* Stand-in for the linphone library's VideoDefinition: a named video size. */
package org.linphone.core;

public class VideoDefinition {
    private final String name;
    private final int width;
    private final int height;

    VideoDefinition(String name, int width, int height) {
        this.name = name;
        this.width = width;
        this.height = height;
    }

    public String getName() {
        return name;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
