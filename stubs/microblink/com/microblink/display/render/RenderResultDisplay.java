package com.microblink.display.render;

/**
 * Stand-in for the scanning SDK's RenderResultDisplay (the SDK is not served by any registry): a
 * kind of result a
 * scan screen can display; a {@link com.microblink.display.ResultHolder} keeps one of each.
 */
public interface RenderResultDisplay {
}
