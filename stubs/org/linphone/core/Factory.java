/* Stand-in for the linphone library's Factory: makes the core, addresses, credentials and video
 * definitions. The core reads the few settings it knows from its two config files. */
package org.linphone.core;

import android.content.Context;

import org.linphone.mediastream.MediastreamerAndroidContext;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class Factory {
    private static final Factory sInstance = new Factory();
    private static final VideoDefinition[] VIDEO_DEFINITIONS = {
            new VideoDefinition("1080p", 1920, 1080),
            new VideoDefinition("720p", 1280, 720),
            new VideoDefinition("vga", 640, 480),
            new VideoDefinition("cif", 352, 288),
            new VideoDefinition("qvga", 320, 240),
            new VideoDefinition("qcif", 176, 144),
    };

    public static Factory instance() {
        return sInstance;
    }

    /** Settings of configPath win over those of factoryConfigPath. */
    public Core createCore(String configPath, String factoryConfigPath, Context context) {
        Map<String, String> config = new HashMap<>();
        readConfig(factoryConfigPath, config);
        readConfig(configPath, config);
        MediastreamerAndroidContext.setContext(context);
        return new Core(context, config);
    }

    /** Reads "[section]" and "key=value" lines into "section.key" entries; a missing file adds none. */
    private static void readConfig(String path, Map<String, String> config) {
        if (path == null) {
            return;
        }
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            String section = "";
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.startsWith("[") && line.endsWith("]")) {
                    section = line.substring(1, line.length() - 1).trim();
                } else if (line.contains("=") && !line.startsWith("#")) {
                    int eq = line.indexOf('=');
                    config.put(section + "." + line.substring(0, eq).trim(), line.substring(eq + 1).trim());
                }
            }
        } catch (IOException e) {
            android.util.Log.w("Factory", "Config not read: " + path);
        }
    }

    public Address createAddress(String address) {
        return Address.parse(address);
    }

    public AuthInfo createAuthInfo(String username, String userid, String passwd, String ha1,
                                   String realm, String domain, String algorithm) {
        return new AuthInfo(username, passwd);
    }

    /** Null for a name not in 1080p, 720p, vga, cif, qvga, qcif. */
    public VideoDefinition createVideoDefinitionFromName(String name) {
        return videoDefinition(name);
    }

    static VideoDefinition videoDefinition(String name) {
        for (VideoDefinition definition : VIDEO_DEFINITIONS) {
            if (definition.getName().equals(name)) {
                return definition;
            }
        }
        return null;
    }
}
