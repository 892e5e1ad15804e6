// The host's part: under the stand-in loader's agent it prints one session's events, a codec's value and the platform.
import architectury_inject_PandaLib_0943d0efa46b4359bcff7031d19cb9df_0bcc1213d4b82830a1cb23c310ac10d38ba028198741de7614c0cdedf5ffd67apandalibcommon1201061devjar.PlatformMethods;
import dev.dradania.pandalib.event.*;
import dev.dradania.pandalib.utils.GameEnvironmentPlatform;
import dev.dradania.pandalib.utils.codecs.*;
import io.netty.buffer.Unpooled;
import java.util.*;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

/**
 * Runs a client login and respawn, one server player's session and a codec round trip, printing
 * each event as its listener receives it.
 */
public class Example {
    /**
     * The value the codec below sends: the dimension first, then the biome, which may be absent.
     */
    record Waypoint(class_2960 dimension, Optional<class_2960> biome) {
    }

    public static void main(String[] args) {
        // Each concrete class is listed rather than the sealed interfaces, because EventBus looks
        // up listeners by the exact class of the posted event.
        for (Class<?> type : List.of(ClientLoginEvent.class, ClientRespawnEvent.Pre.class, ClientRespawnEvent.Post.class,
                PlayerJoinEvent.class, BlockBreakEvent.Pre.class, BlockBreakEvent.Post.class, DimensionChangeEvent.Pre.class,
                DimensionChangeEvent.Post.class, PlayerRespawnEvent.class, PlayerLeaveEvent.class)) {
            // substring(28) cuts the 28 characters of "dev.dradania.pandalib.event.".
            // BlockBreakEvent.Pre therefore prints as BlockBreakEvent$Pre, since getName joins a
            // nested class to its outer class with a dollar sign.
            EventBus.INSTANCE.register(type, event -> System.out.println("event: " + type.getName().substring(28)));
        }
        var client = new class_310();
        client.server = new MinecraftServer(false);
        var connection = new class_634(client, new class_2535());
        connection.method_11120(new class_2678());
        connection.method_11117(new class_2724());

        var overworld = new class_3218();
        var players = new class_3324();
        var player = new class_3222(overworld);
        var pos = new class_2338(0, 64, 0);
        // A block must stand at pos, or the break below has nothing to remove.
        overworld.blocks.put(pos, new class_2680(new class_2248()));
        players.method_14570(new class_2535(), player);
        new class_3225(player).method_14266(pos);
        player.method_5731(new class_3218());
        // Respawning with false posts a PlayerRespawnEvent whose keepEverything is false. The
        // leave is then posted for the respawned player, not the first one.
        players.method_14611(players.method_14556(player, false));

        // Encoding writes the dimension and then the biome through their codecs. Decoding reads
        // them in that order and builds a new Waypoint.
        var codec = StreamCodec.Companion.composite(ResourceLocationCodec.INSTANCE, Waypoint::dimension,
                new OptionalCodec<>(ResourceLocationCodec.INSTANCE), Waypoint::biome, Waypoint::new);
        var buffer = new class_2540(Unpooled.buffer());
        codec.encode(buffer, new Waypoint(new class_2960("minecraft", "the_nether"), Optional.of(new class_2960("minecraft", "basalt_deltas"))));
        System.out.println("codec: " + codec.decode(buffer));

        // orElseThrow fails with NoSuchElementException when no GameEnvironmentPlatform provider
        // is on the class path.
        var platform = ServiceLoader.load(GameEnvironmentPlatform.class).findFirst().orElseThrow();
        System.out.println("platform: " + PlatformMethods.getCurrentTarget() + ", " + platform.getEnvironment()
                + ", development " + platform.isDevelopment() + ", host " + platform.isHost());
    }
}
