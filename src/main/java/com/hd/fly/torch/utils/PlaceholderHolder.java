/*
 * An empty package-private class with no members.
 */
package com.hd.fly.torch.utils;

class PlaceholderHolder {
}
