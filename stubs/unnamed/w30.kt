// Stand-in for Compose's BoxScope (minified name).
package unnamed

interface w30
