/*
 * Shows the launchable apps and lets the user pin each one to always VPN, never VPN or automatic.
 * installedApps builds the list off the main thread, and AppsSheet filters and orders it by the
 * search text. Each AppRow holds no state and only reports a new choice back. AppsSheet applies
 * that choice to two sets kept in Compose state and bumps a change counter. An effect keyed on the
 * counter then writes both sets to ServerStore on the IO dispatcher and calls onChanged.
 */
package io.nekohasekai.sfa.servers

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import io.nekohasekai.sfa.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AppRow(app: InstalledApp, choice: AppChoice, onChoose: (AppChoice) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (app.icon != null) {
                Image(app.icon, contentDescription = null, modifier = Modifier.size(36.dp))
            } else {
                // An empty 36dp slot keeps the label aligned with rows that do have an icon.
                Spacer(Modifier.size(36.dp))
            }
            Column(modifier = Modifier.weight(1f).padding(start = 12.dp)) {
                Text(
                    text = app.label,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.bodyLarge,
                )
                // For AUTO the status line is the app's reason text, computed once in
                // installedApps; otherwise it is a fixed always or never string.
                val statusText = if (choice == AppChoice.AUTO) {
                    app.automatic
                } else {
                    stringResource(
                        if (choice == AppChoice.ALWAYS) R.string.apps_always_on else R.string.apps_never_on,
                    )
                }
                Text(
                    text = statusText,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }
        val options = listOf(
            AppChoice.AUTO to R.string.apps_auto,
            AppChoice.ALWAYS to R.string.apps_always,
            AppChoice.NEVER to R.string.apps_never,
        )
        // The 48dp start padding equals the 36dp icon plus the label's 12dp start padding, so the
        // buttons line up under the label.
        SingleChoiceSegmentedButtonRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 48.dp, top = 8.dp),
        ) {
            // The index and the count of 3 let itemShape round only the outer corners of the first
            // and last buttons.
            options.forEachIndexed { index, (option, labelRes) ->
                SegmentedButton(
                    selected = choice == option,
                    onClick = {
                        if (choice != option) {
                            // Tapping the option that is already selected does nothing, so it
                            // never triggers a needless save.
                            onChoose(option)
                        }
                    },
                    shape = SegmentedButtonDefaults.itemShape(index, options.size),
                    icon = {},
                    label = {
                        Text(stringResource(labelRes), maxLines = 1, overflow = TextOverflow.Ellipsis)
                    },
                )
            }
        }
    }
}

/** Lets the user set each launchable app to automatic, always VPN or never VPN. */
@Composable
fun AppsSheet(
    onDismiss: () -> Unit,
    onChanged: suspend () -> Unit,
) {
    val context = LocalContext.current
    val allApps = remember { mutableStateOf<List<InstalledApp>?>(null) }
    val search = remember { mutableStateOf("") }
    // Both sets are read only on first composition because of remember; after that, edits live in
    // these states until the save effect writes them.
    val always = remember { mutableStateOf(ServerStore.load(context).alwaysVpn) }
    val never = remember { mutableStateOf(ServerStore.load(context).neverVpn) }
    // Counts user changes; it starts at 0 and each new value restarts the save effect.
    val changes = remember { mutableStateOf(0) }
    // Snapshot of the choices made when the sheet opened; used only for ordering.
    val chosenAtOpen = remember { always.value + never.value }

    LaunchedEffect(Unit) {
        // The list stays null until this finishes, and null shows the spinner.
        allApps.value = withContext(Dispatchers.IO) { installedApps(context) }
    }

    // Persist the lists after every change, then notify the caller.
    LaunchedEffect(changes.value) {
        // The effect also runs once when the sheet opens with the key at 0; returning here keeps
        // that run from rewriting the store or calling onChanged.
        if (changes.value == 0) return@LaunchedEffect
        withContext(Dispatchers.IO) {
            // Both sets are written together from their current values. If the key changes
            // mid-run, the effect is cancelled and relaunched, and the new run writes the newest
            // sets.
            ServerStore.update(context) { it.copy(alwaysVpn = always.value, neverVpn = never.value) }
        }
        onChanged()
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(horizontal = 16.dp),
    ) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.apps_title),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.titleLarge,
            )
            IconButton(onClick = onDismiss) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
        }
        Text(
            text = stringResource(R.string.apps_body),
            modifier = Modifier.padding(vertical = 8.dp),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        OutlinedTextField(
            value = search.value,
            onValueChange = { search.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = {
                Text(text = stringResource(R.string.apps_search))
            },
            singleLine = true,
        )

        val apps = allApps.value
        if (apps == null) {
            Box(
                modifier = Modifier.fillMaxWidth().height(160.dp),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator()
            }
            // Only the list area is skipped while loading, so the header and search field still
            // show.
            return@Column
        }
        // Keyed on the list and the query, not on the choices, so toggling a row never reorders or
        // refilters the list.
        val filtered = remember(apps, search.value) {
            val query = search.value
            // An app stays when the query is blank or when it appears in the label or the package
            // name, ignoring case. The sort that follows puts false before true, so apps in
            // chosenAtOpen come first. Because sortedBy is stable, the label order from
            // installedApps holds within each group.
            val items = apps.filter {
                query.isBlank() ||
                    it.label.contains(query, ignoreCase = true) ||
                    it.packageName.contains(query, ignoreCase = true)
            }
            // Apps chosen when the sheet opened come first; the order stays put while toggling.
            items.sortedBy { it.packageName !in chosenAtOpen }
        }
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(top = 8.dp)
                .nestedScroll(KeepSheetStill.INSTANCE),
        ) {
            // Rows are keyed by package name, so each row keeps its identity as filtering adds or
            // removes others.
            items(filtered, key = ::packageKey) { app ->
                val packageName = app.packageName
                // If a package were in both sets, ALWAYS would win. The handler below keeps the
                // sets apart, because every choice takes the package out of at least one of them.
                val choice = if (packageName in always.value) {
                    AppChoice.ALWAYS
                } else if (packageName in never.value) {
                    AppChoice.NEVER
                } else {
                    AppChoice.AUTO
                }
                // For example, going from ALWAYS to NEVER removes the package from always and adds
                // it to never, while AUTO removes it from both.
                AppRow(app, choice) { selected ->
                    always.value = if (selected == AppChoice.ALWAYS) {
                        always.value + app.packageName
                    } else {
                        always.value - app.packageName
                    }
                    never.value = if (selected == AppChoice.NEVER) {
                        never.value + app.packageName
                    } else {
                        never.value - app.packageName
                    }
                    changes.value = changes.value + 1
                }
            }
            // A trailing gap so the last row does not sit flush against the bottom edge.
            item {
                Spacer(Modifier.height(16.dp))
            }
        }
    }
}

/**
 * Supplies the package name as the lazy-list item key.
 */
internal fun packageKey(app: InstalledApp): Any = app.packageName

/**
 * Collects apps that have a launcher activity and builds a display entry for each.
 */
private fun installedApps(context: Context): List<InstalledApp> {
    val pm = context.packageManager
    val launchable = Intent(Intent.ACTION_MAIN)
        .addCategory(Intent.CATEGORY_LAUNCHER)
    // Package lists that explain the automatic choice.
    val cnApps = ChinaApps.PACKAGES.toSet()
    val gameApps = GameApps.current().toSet()
    // An app with several launcher activities appears once after distinctBy, and this app itself
    // is left out. The result is sorted by lowercase label, which is the base order AppsSheet
    // keeps.
    return pm.queryIntentActivities(launchable, PackageManager.MATCH_ALL)
        .map { it.activityInfo.applicationInfo }
        .distinctBy { it.packageName }
        .filter { it.packageName != context.packageName }
        .map { info ->
            val automatic = when {
                // The China list is checked before the game list, so a package on both gets the
                // China reason.
                info.packageName in cnApps -> context.getString(R.string.apps_auto_china)
                info.packageName in gameApps -> context.getString(R.string.apps_auto_game)
                else -> context.getString(R.string.apps_auto_sites)
            }
            // Any failure while loading or converting the icon leaves it null, and AppRow then
            // draws a blank slot; icons are scaled to 96×96 pixels.
            val icon = runCatching { pm.getApplicationIcon(info).toBitmap(96, 96).asImageBitmap() }.getOrNull()
            InstalledApp(
                info.packageName!!,
                pm.getApplicationLabel(info).toString(),
                icon,
                automatic,
            )
        }
        .sortedBy { it.label.lowercase() }
}
