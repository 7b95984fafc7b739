// Stand-in for the server's copy of commons-lang3.
package org.bukkit.craftbukkit.libs.org.apache.commons.lang3

class StringUtils : org.apache.commons.lang3.StringUtils()
