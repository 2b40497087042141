package netconfig;

/**
 * The account net layer's network settings as AppConfig carries them; AppConfig only passes it
 * along, so it holds nothing of its own.
 */
public class NetConfig {
}
