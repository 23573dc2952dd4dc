package app.command;

/**
 * Placeholder the weather handler creates when it is built; it carries no state or behaviour.
 */
public class ConnectCommand {
}
