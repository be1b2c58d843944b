package css.core.protocol.ascii;

/**
 * Marks a builder whose command rules are ASCII device commands: lines "ID NAME=VALUE ..." sent over
 * the serial connection by ProtocolMultiplexer. Nothing of it is read by the code here.
 */
public interface AsciiCmdsRulesTable
{
}
