/*
 * Rewrites search deep-link URLs by testing each one against an ordered table of path rules and
 * handing it to the first rule that accepts it. The host is fixed once, when the helper is built,
 * from the build environment and the context. Every rule in the table is built with that host, and
 * the table is only created the first time rewrite runs. rewrite walks the table in list order,
 * asks each rule whether it matches the incoming string, and returns that rule's result. If no
 * rule matches, it returns the input unchanged. Because the first match wins, a rule's position in
 * the list decides which of several overlapping patterns takes effect.
 */
package ch.quaravik.mobile.search.deeplink

import android.content.Context
import environment.BuildEnvironment
import rewriterules.ObjectMappers

/**
 * The context is only a constructor parameter, not a property. It is read once, while the host
 * initializer runs, and is not kept afterwards. So an instance stays bound to the host chosen at
 * construction for its whole life. If the environment selection changes after construction, this
 * instance does not see it; only a new instance does.
 */
public class RewriteHelper(context: Context) {
    // Picks the host of the selected environment when switching is enabled, production otherwise.
    private val host =
        if (BuildEnvironment.isEnvironmentSwitchEnabled()) {
            // flavorIndex is only called when switching is enabled, because the else branch below
            // never consults it. The index maps as follows: 0 gives test, 1 gives UAT, 2 gives
            // production and 3 gives dev. This numbering is not alphabetical or by stage, so keep
            // the when branches in step with whatever assigns the index.
            when (BuildEnvironment.flavorIndex(context)) {
                // Index 0 and the fallback branch both give the test host. Removing this branch
                // would therefore not change the result for 0.
                0 -> {
                    BASE_TEST
                }

                1 -> {
                    BASE_UAT
                }

                2 -> {
                    // Index 2 is the only way to reach production while switching is enabled.
                    // Production is also what the else branch below returns regardless of index.
                    BASE_PROD
                }

                3 -> {
                    // Index 3 selects dev. It is the last value with its own branch, so any larger
                    // index takes the fallback below.
                    BASE_DEV
                }

                else -> {
                    // Any index outside 0..3 lands here. That includes a negative value or, for
                    // example, 7. Such an index falls back to the test host, not production. Code
                    // that adds a fifth environment must add a branch, or it will silently be sent
                    // to test.
                    BASE_TEST
                }
            }
        } else {
            // With switching disabled, flavorIndex is never called, so the context plays no part
            // in the result. Production is used unconditionally.
            BASE_PROD
        }

    /**
     * Built on first access through Kotlin's default lazy, which is synchronized. Concurrent first
     * calls to rewrite therefore build the list only once, and construction does not pay for
     * creating the rule objects. Every rule gets the same host value, which is already set by the
     * time the lambda runs. Read as regular expressions, each pattern has three parts. Group one
     * is a verb pair. Group two is exactly one path segment without slashes. Then comes the
     * location segment. Canton patterns end in (.*|)$, so anything or nothing may follow the name:
     * /louer/x/canton-genf fits. Region patterns need a slash after the name, so
     * /rent/x/region-bern without one does not fit.
     */
    private val rules: List<ObjectMappers> by lazy {
        // List order is match priority, because rewrite stops at the first hit. The canton blocks
        // come first, marked by their two-letter comments. Each has a variant for the
        // louer/acheter verbs with canton-, one for affittare/acquistare with cantone-, and
        // sometimes one for rent/buy. Region and bezirk rules follow, often in four verb variants
        // including mieten/kaufen. Each rule's third argument is a fragment that appears in its
        // own pattern, and the fourth is the fragment paired with it. The broad wildcard rules,
        // bezirk-(.+) and localita-(.+), sit after the specific rules they overlap. Any new
        // specific rule must also go above them.
        listOf(
            // AG
            ObjectMappers(
                host,
                "/(louer|acheter)/([^/]+)/canton-aargau(.*|)$",
                "/canton-aargau",
                "/canton-argovie",
            ),
            ObjectMappers(
                host,
                "/(affittare|acquistare)/([^/]+)/cantone-aargau(.*|)$",
                "/cantone-aargau",
                "/cantone-argovia",
            ),
            // AI
            ObjectMappers(
                host,
                "/(louer|acheter)/([^/]+)/canton-appenzellinnerrhoden(.*|)$",
                "/canton-appenzellinnerrhoden",
                "/canton-appenzellrhodesinterieures",
            ),
            ObjectMappers(
                host,
                "/(affittare|acquistare)/([^/]+)/cantone-appenzellinnerrhoden(.*|)$",
                "/cantone-appenzellinnerrhoden",
                "/cantone-appenzellointerno",
            ),
            // AR
            ObjectMappers(
                host,
                "/(louer|acheter)/([^/]+)/canton-appenzellausserrhoden(.*|)$",
                "/canton-appenzellausserrhoden",
                "/canton-appenzellrhodesexterieures",
            ),
            ObjectMappers(
                host,
                "/(affittare|acquistare)/([^/]+)/cantone-appenzellausserrhoden(.*|)$",
                "/cantone-appenzellausserrhoden",
                "/cantone-appenzelloesterno",
            ),
            // BE
            ObjectMappers(
                host,
                "/(louer|acheter)/([^/]+)/canton-bern(.*|)$",
                "/canton-bern",
                "/canton-berne",
            ),
            ObjectMappers(
                host,
                "/(affittare|acquistare)/([^/]+)/cantone-bern(.*|)$",
                "/cantone-bern",
                "/cantone-berna",
            ),
            // BL
            ObjectMappers(
                host,
                "/(louer|acheter)/([^/]+)/canton-baselland(.*|)$",
                "/canton-baselland",
                "/canton-balecampagne",
            ),
            ObjectMappers(
                host,
                "/(affittare|acquistare)/([^/]+)/cantone-baselland(.*|)$",
                "/cantone-baselland",
                "/cantone-basileacampagna",
            ),
            ObjectMappers(
                host,
                "/(rent|buy)/([^/]+)/canton-baselcountry(.*|)$",
                "/canton-baselcountry",
                "/canton-baselland",
            ),
            // BS
            ObjectMappers(
                host,
                "/(louer|acheter)/([^/]+)/canton-baselstadt(.*|)$",
                "/canton-baselstadt",
                "/canton-baleville",
            ),
            ObjectMappers(
                host,
                "/(affittare|acquistare)/([^/]+)/cantone-baselstadt(.*|)$",
                "/cantone-baselstadt",
                "/cantone-basileacitta",
            ),
            // FR
            ObjectMappers(
                host,
                "/(louer|acheter)/([^/]+)/canton-freiburg(.*|)$",
                "/canton-freiburg",
                "/canton-fribourg",
            ),
            ObjectMappers(
                host,
                "/(affittare|acquistare)/([^/]+)/cantone-freiburg(.*|)$",
                "/cantone-freiburg",
                "/cantone-friburgo",
            ),
            ObjectMappers(
                host,
                "/(rent|buy)/([^/]+)/canton-freiburg(.*|)$",
                "/canton-freiburg",
                "/canton-fribourg",
            ),
            // GE
            ObjectMappers(
                host,
                "/(louer|acheter)/([^/]+)/canton-genf(.*|)$",
                "/canton-genf",
                "/canton-geneve",
            ),
            ObjectMappers(
                host,
                "/(affittare|acquistare)/([^/]+)/cantone-genf(.*|)$",
                "/cantone-genf",
                "/cantone-ginevra",
            ),
            ObjectMappers(
                host,
                "/(rent|buy)/([^/]+)/canton-genf(.*|)$",
                "/canton-genf",
                "/canton-geneva",
            ),
            // GL
            ObjectMappers(
                host,
                "/(louer|acheter)/([^/]+)/canton-glarus(.*|)$",
                "/canton-glarus",
                "/canton-glaris",
            ),
            ObjectMappers(
                host,
                "/(affittare|acquistare)/([^/]+)/cantone-glarus(.*|)$",
                "/cantone-glarus",
                "/cantone-glarona",
            ),
            // GR
            ObjectMappers(
                host,
                "/(louer|acheter)/([^/]+)/canton-graubuenden(.*|)$",
                "/canton-graubuenden",
                "/canton-grisons",
            ),
            ObjectMappers(
                host,
                "/(affittare|acquistare)/([^/]+)/cantone-graubuenden(.*|)$",
                "/cantone-graubuenden",
                "/cantone-grigioni",
            ),
            // JU
            ObjectMappers(
                host,
                "/(affittare|acquistare)/([^/]+)/cantone-jura(.*|)$",
                "/cantone-jura",
                "/cantone-giura",
            ),
            // LU
            ObjectMappers(
                host,
                "/(louer|acheter)/([^/]+)/canton-luzern(.*|)$",
                "/canton-luzern",
                "/canton-lucerne",
            ),
            ObjectMappers(
                host,
                "/(affittare|acquistare)/([^/]+)/cantone-luzern(.*|)$",
                "/cantone-luzern",
                "/cantone-lucerna",
            ),
            ObjectMappers(
                host,
                "/(rent|buy)/([^/]+)/canton-luzern(.*|)$",
                "/canton-luzern",
                "/canton-lucerne",
            ),
            // NE
            ObjectMappers(
                host,
                "/(louer|acheter)/([^/]+)/canton-neuenburg(.*|)$",
                "/canton-neuenburg",
                "/canton-neuchatel",
            ),
            ObjectMappers(
                host,
                "/(affittare|acquistare)/([^/]+)/cantone-neuenburg(.*|)$",
                "/cantone-neuenburg",
                "/cantone-neuchatel",
            ),
            ObjectMappers(
                host,
                "/(rent|buy)/([^/]+)/canton-neuenburg(.*|)$",
                "/canton-neuenburg",
                "/canton-neuchatel",
            ),
            // NW
            ObjectMappers(
                host,
                "/(louer|acheter)/([^/]+)/canton-nidwalden(.*|)$",
                "/canton-nidwalden",
                "/canton-nidwald",
            ),
            ObjectMappers(
                host,
                "/(affittare|acquistare)/([^/]+)/cantone-nidwalden(.*|)$",
                "/cantone-nidwalden",
                "/cantone-nidvaldo",
            ),
            // OW
            ObjectMappers(
                host,
                "/(louer|acheter)/([^/]+)/canton-obwalden(.*|)$",
                "/canton-obwalden",
                "/canton-obwald",
            ),
            ObjectMappers(
                host,
                "/(affittare|acquistare)/([^/]+)/cantone-obwalden(.*|)$",
                "/cantone-obwalden",
                "/cantone-obvaldo",
            ),
            // SG
            ObjectMappers(
                host,
                "/(louer|acheter)/([^/]+)/canton-stgallen(.*|)$",
                "/canton-stgallen",
                "/canton-saintgall",
            ),
            ObjectMappers(
                host,
                "/(affittare|acquistare)/([^/]+)/cantone-stgallen(.*|)$",
                "/cantone-stgallen",
                "/cantone-sangallo",
            ),
            // SH
            ObjectMappers(
                host,
                "/(louer|acheter)/([^/]+)/canton-schaffhausen(.*|)$",
                "/canton-schaffhausen",
                "/canton-schaffhouse",
            ),
            ObjectMappers(
                host,
                "/(affittare|acquistare)/([^/]+)/cantone-schaffhausen(.*|)$",
                "/cantone-schaffhausen",
                "/cantone-sciaffusa",
            ),
            // SO
            ObjectMappers(
                host,
                "/(louer|acheter)/([^/]+)/canton-solothurn(.*|)$",
                "/canton-solothurn",
                "/canton-soleure",
            ),
            ObjectMappers(
                host,
                "/(affittare|acquistare)/([^/]+)/cantone-solothurn(.*|)$",
                "/cantone-solothurn",
                "/cantone-soletta",
            ),
            // SZ
            ObjectMappers(
                host,
                "/(louer|acheter)/([^/]+)/canton-schwyz(.*|)$",
                "/canton-schwyz",
                "/canton-schwytz",
            ),
            ObjectMappers(
                host,
                "/(affittare|acquistare)/([^/]+)/cantone-schwyz(.*|)$",
                "/cantone-schwyz",
                "/cantone-svitto",
            ),
            // TG
            ObjectMappers(
                host,
                "/(louer|acheter)/([^/]+)/canton-thurgau(.*|)$",
                "/canton-thurgau",
                "/canton-thurgovie",
            ),
            ObjectMappers(
                host,
                "/(affittare|acquistare)/([^/]+)/cantone-thurgau(.*|)$",
                "/cantone-thurgau",
                "/cantone-turgovia",
            ),
            // TI
            ObjectMappers(
                host,
                "/(affittare|acquistare)/([^/]+)/cantone-tessin(.*|)$",
                "/cantone-tessin",
                "/cantone-ticino",
            ),
            ObjectMappers(
                host,
                "/(rent|buy)/([^/]+)/canton-tessin(.*|)$",
                "/canton-tessin",
                "/canton-ticino",
            ),
            // VD
            ObjectMappers(
                host,
                "/(louer|acheter)/([^/]+)/canton-waadt(.*|)$",
                "/canton-waadt",
                "/canton-vaud",
            ),
            ObjectMappers(
                host,
                "/(affittare|acquistare)/([^/]+)/cantone-waadt(.*|)$",
                "/cantone-waadt",
                "/cantone-vaud",
            ),
            ObjectMappers(
                host,
                "/(rent|buy)/([^/]+)/canton-waadt(.*|)$",
                "/canton-waadt",
                "/canton-vaud",
            ),
            // VS
            ObjectMappers(
                host,
                "/(louer|acheter)/([^/]+)/canton-wallis(.*|)$",
                "/canton-wallis",
                "/canton-valais",
            ),
            ObjectMappers(
                host,
                "/(affittare|acquistare)/([^/]+)/cantone-wallis(.*|)$",
                "/cantone-wallis",
                "/cantone-vallese",
            ),
            ObjectMappers(
                host,
                "/(rent|buy)/([^/]+)/canton-wallis(.*|)$",
                "/canton-wallis",
                "/canton-valais",
            ),
            // ZG
            ObjectMappers(
                host,
                "/(louer|acheter)/([^/]+)/canton-zug(.*|)$",
                "/canton-zug",
                "/canton-zoug",
            ),
            ObjectMappers(
                host,
                "/(affittare|acquistare)/([^/]+)/cantone-zug(.*|)$",
                "/cantone-zug",
                "/cantone-zugo",
            ),
            // ZH
            ObjectMappers(
                host,
                "/(louer|acheter)/([^/]+)/canton-zuerich(.*|)$",
                "/canton-zuerich",
                "/canton-zurich",
            ),
            ObjectMappers(
                host,
                "/(affittare|acquistare)/([^/]+)/cantone-zuerich(.*|)$",
                "/cantone-zuerich",
                "/cantone-zurigo",
            ),
            ObjectMappers(
                host,
                "/(rent|buy)/([^/]+)/canton-zuerich(.*|)$",
                "/canton-zuerich",
                "/canton-zurich",
            ),

            ObjectMappers(
                host,
                "/(louer|acheter)/([^/]+)/region-zuerich/(.*)$",
                "/region-zuerich/",
                "/lieu-zurich/",
            ),
            ObjectMappers(
                host,
                "/(affittare|acquistare)/([^/]+)/regione-zuerich/(.*)$",
                "/regione-zuerich/",
                "/luogo-zurigo/",
            ),
            ObjectMappers(
                host,
                "/(rent|buy)/([^/]+)/region-zuerich/(.*)$",
                "/region-zuerich/",
                "/city-zurich/",
            ),
            ObjectMappers(
                host,
                "/(mieten|kaufen)/([^/]+)/region-zuerich/(.*)$",
                "/region-zuerich/",
                "/ort-zuerich/",
            ),

            ObjectMappers(
                host,
                "/(louer|acheter)/([^/]+)/region-zurich/(.*)$",
                "/region-zurich/",
                "/lieu-zurich/",
            ),
            ObjectMappers(
                host,
                "/(affittare|acquistare)/([^/]+)/regione-zurigo/(.*)$",
                "/regione-zurigo/",
                "/luogo-zurigo/",
            ),
            ObjectMappers(
                host,
                "/(rent|buy)/([^/]+)/region-zurich/(.*)$",
                "/region-zurich/",
                "/city-zurich/",
            ),

            ObjectMappers(
                host,
                "/(mieten|kaufen)/([^/]+)/bezirk-regiongrossbasel/(.*)$",
                "/bezirk-regiongrossbasel/",
                "/stadtteil-grossbasel/",
            ),
            ObjectMappers(
                host,
                "/(louer|acheter)/([^/]+)/region-regiongrossbasel/(.*)$",
                "/region-regiongrossbasel/",
                "/zone-grossbasel/",
            ),
            ObjectMappers(
                host,
                "/(affittare|acquistare)/([^/]+)/regione-regiongrossbasel/(.*)$",
                "/regione-regiongrossbasel/",
                "/zona-grossbasel/",
            ),
            ObjectMappers(
                host,
                "/(rent|buy)/([^/]+)/region-regiongrossbasel/(.*)$",
                "/region-regiongrossbasel/",
                "/zone-grossbasel/",
            ),

            ObjectMappers(
                host,
                "/(mieten|kaufen)/([^/]+)/region-regionkleinbasel/(.*)$",
                "/region-regionkleinbasel/",
                "/stadtteil-kleinbasel/",
            ),
            ObjectMappers(
                host,
                "/(louer|acheter)/([^/]+)/region-regionkleinbasel/(.*)$",
                "/region-regionkleinbasel/",
                "/zone-kleinbasel/",
            ),
            ObjectMappers(
                host,
                "/(affittare|acquistare)/([^/]+)/regione-regionkleinbasel/(.*)$",
                "/regione-regionkleinbasel/",
                "/zona-kleinbasel/",
            ),
            ObjectMappers(
                host,
                "/(rent|buy)/([^/]+)/region-regionkleinbasel/(.*)$",
                "/region-regionkleinbasel/",
                "/zone-kleinbasel/",
            ),

            ObjectMappers(
                host,
                "/(mieten|kaufen)/([^/]+)/region-kleinbasel/(.*)$",
                "/region-kleinbasel/",
                "/stadtteil-kleinbasel/",
            ),
            ObjectMappers(
                host,
                "/(louer|acheter)/([^/]+)/region-kleinbasel/(.*)$",
                "/region-kleinbasel/",
                "/zone-kleinbasel/",
            ),
            ObjectMappers(
                host,
                "/(affittare|acquistare)/([^/]+)/regione-kleinbasel/(.*)$",
                "/regione-kleinbasel/",
                "/zona-kleinbasel/",
            ),
            ObjectMappers(
                host,
                "/(rent|buy)/([^/]+)/region-kleinbasel/(.*)$",
                "/region-kleinbasel/",
                "/zone-kleinbasel/",
            ),

            ObjectMappers(
                host,
                "/(mieten|kaufen)/([^/]+)/region-riehen/(.*)$",
                "/region-riehen/",
                "/ort-riehen/",
            ),
            ObjectMappers(
                host,
                "/(louer|acheter)/([^/]+)/region-riehen/(.*)$",
                "/region-riehen/",
                "/lieu-riehen/",
            ),
            ObjectMappers(
                host,
                "/(affittare|acquistare)/([^/]+)/regione-riehen/(.*)$",
                "/regione-riehen/",
                "/luogo-riehen/",
            ),
            ObjectMappers(
                host,
                "/(rent|buy)/([^/]+)/region-riehen/(.*)$",
                "/region-riehen/",
                "/city-riehen/",
            ),

            ObjectMappers(
                host,
                "/(mieten|kaufen)/([^/]+)/region-bettingen/(.*)$",
                "/region-bettingen/",
                "/ort-bettingen/",
            ),
            ObjectMappers(
                host,
                "/(louer|acheter)/([^/]+)/region-bettingen/(.*)$",
                "/region-bettingen/",
                "/lieu-bettingen/",
            ),
            ObjectMappers(
                host,
                "/(affittare|acquistare)/([^/]+)/regione-bettingen/(.*)$",
                "/regione-bettingen/",
                "/luogo-bettingen/",
            ),
            ObjectMappers(
                host,
                "/(rent|buy)/([^/]+)/region-bettingen/(.*)$",
                "/region-bettingen/",
                "/city-bettingen/",
            ),

            ObjectMappers(
                host,
                "/(mieten|kaufen)/([^/]+)/region-stadtbern/(.*)$",
                "/region-stadtbern/",
                "/ort-bern/",
            ),
            ObjectMappers(
                host,
                "/(louer|acheter)/([^/]+)/region-stadtbern/(.*)$",
                "/region-stadtbern/",
                "/lieu-berne/",
            ),
            ObjectMappers(
                host,
                "/(affittare|acquistare)/([^/]+)/regione-stadtbern/(.*)$",
                "/regione-stadtbern/",
                "/luogo-berna/",
            ),
            ObjectMappers(
                host,
                "/(rent|buy)/([^/]+)/region-stadtbern/(.*)$",
                "/region-stadtbern/",
                "/city-bern/",
            ),


            ObjectMappers(
                host,
                "/(mieten|kaufen)/([^/]+)/region-bern/(.*)$",
                "/region-bern/",
                "/ort-bern/",
            ),
            ObjectMappers(
                host,
                "/(louer|acheter)/([^/]+)/region-berne/(.*)$",
                "/region-berne/",
                "/lieu-berne/",
            ),
            ObjectMappers(
                host,
                "/(affittare|acquistare)/([^/]+)/regione-berna/(.*)$",
                "/regione-berna/",
                "/luogo-berna/",
            ),
            ObjectMappers(
                host,
                "/(rent|buy)/([^/]+)/region-bern/(.*)$",
                "/region-bern/",
                "/city-bern/",
            ),

            ObjectMappers(
                host,
                "/(louer|acheter)/([^/]+)/region-luzernstadt/(.*)$",
                "/region-luzernstadt/",
                "/lieu-lucerne/",
            ),
            ObjectMappers(
                host,
                "/(affittare|acquistare)/([^/]+)/regione-luzernstadt/(.*)$",
                "/regione-luzernstadt/",
                "/luogo-lucerna/",
            ),
            ObjectMappers(
                host,
                "/(rent|buy)/([^/]+)/region-luzernstadt/(.*)$",
                "/region-luzernstadt/",
                "/city-lucerne/",
            ),
            ObjectMappers(
                host,
                "/(mieten|kaufen)/([^/]+)/region-luzernstadt/(.*)$",
                "/region-luzernstadt/",
                "/ort-luzern/",
            ),
            ObjectMappers(
                host,
                "/(louer|acheter)/([^/]+)/region-lucerneville/(.*)$",
                "/region-lucerneville/",
                "/lieu-lucerne/",
            ),
            ObjectMappers(
                host,
                "/(affittare|acquistare)/([^/]+)/regione-lucernacitta/(.*)$",
                "/regione-lucernacitta/",
                "/luogo-lucerna/",
            ),
            ObjectMappers(
                host,
                "/(rent|buy)/([^/]+)/region-lucernecity/(.*)$",
                "/region-lucernecity/",
                "/city-lucerne/",
            ),
            ObjectMappers(
                host,
                "/(mieten|kaufen)/([^/]+)/bezirk-luzern/(.*)$",
                "/bezirk-luzern/",
                "/region-luzern/",
            ),
            ObjectMappers(
                host,
                "/(louer|acheter)/([^/]+)/region-luzern/(.*)$",
                "/region-luzern/",
                "/region-lucerne/",
            ),
            ObjectMappers(
                host,
                "/(affittare|acquistare)/([^/]+)/regione-luzern/(.*)$",
                "/regione-luzern/",
                "/regione-lucerna/",
            ),
            ObjectMappers(
                host,
                "/(rent|buy)/([^/]+)/region-luzern/(.*)$",
                "/region-luzern/",
                "/region-lucerne/",
            ),
            ObjectMappers(
                host,
                "/(mieten|kaufen)/([^/]+)/region-petitsaconnex/(.*)$",
                "/region-petitsaconnex/",
                "/stadtteil-petitsaconnex/",
            ),
            ObjectMappers(
                host,
                "/(louer|acheter)/([^/]+)/region-petitsaconnex/(.*)$",
                "/region-petitsaconnex/",
                "/zone-petitsaconnex/",
            ),
            ObjectMappers(
                host,
                "/(affittare|acquistare)/([^/]+)/regione-petitsaconnex/(.*)$",
                "/regione-petitsaconnex/",
                "/zona-petitsaconnex/",
            ),
            ObjectMappers(
                host,
                "/(rent|buy)/([^/]+)/region-petitsaconnex/(.*)$",
                "/region-petitsaconnex/",
                "/zone-petitsaconnex/",
            ),
            ObjectMappers(
                host,
                "/(mieten|kaufen)/([^/]+)/region-onu/(.*)$",
                "/region-onu/",
                "/stadtteil-onu/",
            ),
            ObjectMappers(
                host,
                "/(louer|acheter)/([^/]+)/region-onu/(.*)$",
                "/region-onu/",
                "/zone-onu/",
            ),
            ObjectMappers(
                host,
                "/(affittare|acquistare)/([^/]+)/regione-onu/(.*)$",
                "/regione-onu/",
                "/zona-onu/",
            ),
            ObjectMappers(
                host,
                "/(rent|buy)/([^/]+)/region-onu/(.*)$",
                "/region-onu/",
                "/zone-onu/",
            ),
            ObjectMappers(
                host,
                "/(mieten|kaufen)/([^/]+)/region-charmilles/(.*)$",
                "/region-charmilles/",
                "/stadtteil-charmilles/",
            ),
            ObjectMappers(
                host,
                "/(louer|acheter)/([^/]+)/region-charmilles/(.*)$",
                "/region-charmilles/",
                "/zone-charmilles/",
            ),
            ObjectMappers(
                host,
                "/(affittare|acquistare)/([^/]+)/regione-charmilles/(.*)$",
                "/regione-charmilles/",
                "/zona-charmilles/",
            ),
            ObjectMappers(
                host,
                "/(rent|buy)/([^/]+)/region-charmilles/(.*)$",
                "/region-charmilles/",
                "/zone-charmilles/",
            ),
            ObjectMappers(
                host,
                "/(mieten|kaufen)/([^/]+)/region-paquis/(.*)$",
                "/region-paquis/",
                "/stadtteil-paquis/",
            ),
            ObjectMappers(
                host,
                "/(louer|acheter)/([^/]+)/region-paquis/(.*)$",
                "/region-paquis/",
                "/zone-paquis/",
            ),
            ObjectMappers(
                host,
                "/(affittare|acquistare)/([^/]+)/regione-paquis/(.*)$",
                "/regione-paquis/",
                "/zona-paquis/",
            ),
            ObjectMappers(
                host,
                "/(rent|buy)/([^/]+)/region-paquis/(.*)$",
                "/region-paquis/",
                "/zone-paquis/",
            ),
            ObjectMappers(
                host,
                "/(mieten|kaufen)/([^/]+)/region-jonction/(.*)$",
                "/region-jonction/",
                "/stadtteil-jonction/",
            ),
            ObjectMappers(
                host,
                "/(louer|acheter)/([^/]+)/region-jonction/(.*)$",
                "/region-jonction/",
                "/zone-jonction/",
            ),
            ObjectMappers(
                host,
                "/(affittare|acquistare)/([^/]+)/regione-jonction/(.*)$",
                "/regione-jonction/",
                "/zona-jonction/",
            ),
            ObjectMappers(
                host,
                "/(rent|buy)/([^/]+)/region-jonction/(.*)$",
                "/region-jonction/",
                "/zone-jonction/",
            ),
            ObjectMappers(
                host,
                "/(mieten|kaufen)/([^/]+)/region-eauxvives/(.*)$",
                "/region-eauxvives/",
                "/stadtteil-eauxvives/",
            ),
            ObjectMappers(
                host,
                "/(louer|acheter)/([^/]+)/region-eauxvives/(.*)$",
                "/region-eauxvives/",
                "/zone-eauxvives/",
            ),
            ObjectMappers(
                host,
                "/(affittare|acquistare)/([^/]+)/regione-eauxvives/(.*)$",
                "/regione-eauxvives/",
                "/zona-eauxvives/",
            ),
            ObjectMappers(
                host,
                "/(rent|buy)/([^/]+)/region-eauxvives/(.*)$",
                "/region-eauxvives/",
                "/zone-eauxvives/",
            ),

            ObjectMappers(
                host,
                "/(mieten|kaufen)/([^/]+)/region-malagnou/(.*)$",
                "/region-malagnou/",
                "/stadtteil-malagnou/",
            ),
            ObjectMappers(
                host,
                "/(louer|acheter)/([^/]+)/region-malagnou/(.*)$",
                "/region-malagnou/",
                "/zone-malagnou/",
            ),
            ObjectMappers(
                host,
                "/(affittare|acquistare)/([^/]+)/regione-malagnou/(.*)$",
                "/regione-malagnou/",
                "/zona-malagnou/",
            ),
            ObjectMappers(
                host,
                "/(rent|buy)/([^/]+)/region-malagnou/(.*)$",
                "/region-malagnou/",
                "/zone-malagnou/",
            ),

            ObjectMappers(
                host,
                "/(mieten|kaufen)/([^/]+)/region-champel/(.*)$",
                "/region-champel/",
                "/stadtteil-champel/",
            ),
            ObjectMappers(
                host,
                "/(louer|acheter)/([^/]+)/region-champel/(.*)$",
                "/region-champel/",
                "/zone-champel/",
            ),
            ObjectMappers(
                host,
                "/(affittare|acquistare)/([^/]+)/regione-champel/(.*)$",
                "/regione-champel/",
                "/zona-champel/",
            ),
            ObjectMappers(
                host,
                "/(rent|buy)/([^/]+)/region-champel/(.*)$",
                "/region-champel/",
                "/zone-champel/",
            ),

            ObjectMappers(
                host,
                "/(mieten|kaufen)/([^/]+)/region-plainpalais/(.*)$",
                "/region-plainpalais/",
                "/stadtteil-plainpalais/",
            ),
            ObjectMappers(
                host,
                "/(louer|acheter)/([^/]+)/region-plainpalais/(.*)$",
                "/region-plainpalais/",
                "/zone-plainpalais/",
            ),
            ObjectMappers(
                host,
                "/(affittare|acquistare)/([^/]+)/regione-plainpalais/(.*)$",
                "/regione-plainpalais/",
                "/zona-plainpalais/",
            ),
            ObjectMappers(
                host,
                "/(rent|buy)/([^/]+)/region-plainpalais/(.*)$",
                "/region-plainpalais/",
                "/zone-plainpalais/",
            ),

            ObjectMappers(
                host,
                "/(mieten|kaufen)/([^/]+)/region-stadtgenf/(.*)$",
                "/region-stadtgenf/",
                "/ort-genf/",
            ),
            ObjectMappers(
                host,
                "/(louer|acheter)/([^/]+)/region-stadtgenf/(.*)$",
                "/region-stadtgenf/",
                "/lieu-geneve/",
            ),
            ObjectMappers(
                host,
                "/(affittare|acquistare)/([^/]+)/regione-stadtgenf/(.*)$",
                "/regione-stadtgenf/",
                "/luogo-ginevra/",
            ),
            ObjectMappers(
                host,
                "/(rent|buy)/([^/]+)/region-stadtgenf/(.*)$",
                "/region-stadtgenf/",
                "/city-geneva/",
            ),

            ObjectMappers(
                host,
                "/(mieten|kaufen)/([^/]+)/region-ville-geneve/(.*)$",
                "/region-ville-geneve/",
                "/ort-genf/",
            ),

            ObjectMappers(
                host,
                "/(affittare|acquistare)/([^/]+)/regione-ville-geneve/(.*)$",
                "/regione-ville-geneve/",
                "/luogo-ginevra/",
            ),

            ObjectMappers(
                host,
                "/(rent|buy)/([^/]+)/region-ville-geneve/(.*)$",
                "/region-ville-geneve/",
                "/city-geneva/",
            ),

            ObjectMappers(
                host,
                "/(mieten|kaufen)/([^/]+)/region-stadt-genf/(.*)$",
                "/region-stadt-genf/",
                "/ort-genf/",
            ),
            ObjectMappers(
                host,
                "/(louer|acheter)/([^/]+)/region-ville-geneve/(.*)$",
                "/region-ville-geneve/",
                "/lieu-geneve/",
            ),
            ObjectMappers(
                host,
                "/(affittare|acquistare)/([^/]+)/regione-citta-ginevra/(.*)$",
                "/regione-citta-ginevra/",
                "/luogo-ginevra/",
            ),
            ObjectMappers(
                host,
                "/(rent|buy)/([^/]+)/region-city-geneva/(.*)$",
                "/region-city-geneva/",
                "/city-geneva/",
            ),

            ObjectMappers(
                host,
                "/(mieten|kaufen)/([^/]+)/bezirk-(.+)/(.*)$",
                "/bezirk-",
                "/region-",
            ),
            ObjectMappers(
                host,
                "/(mieten|kaufen)/([^/]+)/bezirke/(.*)$",
                "/bezirke/",
                "/regionen/",
            ),


            ObjectMappers(
                host,
                "/(mieten|kaufen)/([^/]+)/region-hinterrhein/(.*)$",
                "/region-hinterrhein/",
                "/region-viamala/",
            ),
            ObjectMappers(
                host,
                "/(louer|acheter)/([^/]+)/region-hinterrhein/(.*)$",
                "/region-hinterrhein/",
                "/region-viamala/",
            ),
            ObjectMappers(
                host,
                "/(affittare|acquistare)/([^/]+)/regione-hinterrhein/(.*)$",
                "/regione-hinterrhein/",
                "/regione-viamala/",
            ),
            ObjectMappers(
                host,
                "/(rent|buy)/([^/]+)/region-hinterrhein/(.*)$",
                "/region-hinterrhein/",
                "/region-viamala/",
            ),

            ObjectMappers(
                host,
                "/(mieten|kaufen)/([^/]+)/region-inn/(.*)$",
                "/region-inn/",
                "/region-engiadina-bassa/",
            ),
            ObjectMappers(
                host,
                "/(louer|acheter)/([^/]+)/region-inn/(.*)$",
                "/region-inn/",
                "/region-engiadina-bassa/",
            ),
            ObjectMappers(
                host,
                "/(affittare|acquistare)/([^/]+)/regione-inn/(.*)$",
                "/regione-inn/",
                "/regione-engiadina-bassa/",
            ),
            ObjectMappers(
                host,
                "/(rent|buy)/([^/]+)/region-inn/(.*)$",
                "/region-inn/",
                "/region-engiadina-bassa/",
            ),

            ObjectMappers(
                host,
                "/(mieten|kaufen)/([^/]+)/region-maloggia/(.*)$",
                "/region-maloggia/",
                "/region-maloja/",
            ),

            ObjectMappers(
                host,
                "/(louer|acheter)/([^/]+)/region-maloggia/(.*)$",
                "/region-maloggia/",
                "/region-maloja/",
            ),
            ObjectMappers(
                host,
                "/(affittare|acquistare)/([^/]+)/regione-maloggia/(.*)$",
                "/regione-maloggia/",
                "/regione-maloja/",
            ),
            ObjectMappers(
                host,
                "/(rent|buy)/([^/]+)/region-maloggia/(.*)$",
                "/region-maloggia/",
                "/region-maloja/",
            ),


            ObjectMappers(
                host,
                "/(mieten|kaufen)/([^/]+)/region-carouge/(.*)$",
                "/region-carouge/",
                "/region-rhonearve/",
            ),

            ObjectMappers(
                host,
                "/(louer|acheter)/([^/]+)/region-carouge/(.*)$",
                "/region-carouge/",
                "/region-rhonearve/",
            ),

            ObjectMappers(
                host,
                "/(affittare|acquistare)/([^/]+)/regione-carouge/(.*)$",
                "/regione-carouge/",
                "/regione-rhonearve/",
            ),

            ObjectMappers(
                host,
                "/(rent|buy)/([^/]+)/region-carouge/(.*)$",
                "/region-carouge/",
                "/region-rhonearve/",
            ),


            ObjectMappers(
                host,
                "/(mieten|kaufen)/([^/]+)/region-cologny/(.*)$",
                "/region-cologny/",
                "/region-rivegauche/",
            ),

            ObjectMappers(
                host,
                "/(louer|acheter)/([^/]+)/region-cologny/(.*)$",
                "/region-cologny/",
                "/region-rivegauche/",
            ),

            ObjectMappers(
                host,
                "/(affittare|acquistare)/([^/]+)/regione-cologny/(.*)$",
                "/regione-cologny/",
                "/regione-rivegauche/",
            ),

            ObjectMappers(
                host,
                "/(rent|buy)/([^/]+)/region-cologny/(.*)$",
                "/region-cologny/",
                "/region-rivegauche/",
            ),

            ObjectMappers(
                host,
                "/(mieten|kaufen)/([^/]+)/region-satigny/(.*)$",
                "/region-satigny/",
                "/region-rivedroitecampagne/",
            ),

            ObjectMappers(
                host,
                "/(louer|acheter)/([^/]+)/region-satigny/(.*)$",
                "/region-satigny/",
                "/region-rivedroitecampagne/",
            ),

            ObjectMappers(
                host,
                "/(affittare|acquistare)/([^/]+)/regione-satigny/(.*)$",
                "/regione-satigny/",
                "/regione-rivedroitecampagne/",
            ),

            ObjectMappers(
                host,
                "/(rent|buy)/([^/]+)/region-satigny/(.*)$",
                "/region-satigny/",
                "/region-rivedroitecampagne/",
            ),


            ObjectMappers(
                host,
                "/(mieten|kaufen)/([^/]+)/region-versoix/(.*)$",
                "/region-versoix/",
                "/region-rivedroitelac/",
            ),

            ObjectMappers(
                host,
                "/(louer|acheter)/([^/]+)/region-versoix/(.*)$",
                "/region-versoix/",
                "/region-rivedroitelac/",
            ),

            ObjectMappers(
                host,
                "/(affittare|acquistare)/([^/]+)/regione-versoix/(.*)$",
                "/regione-versoix/",
                "/regione-rivedroitelac/",
            ),

            ObjectMappers(
                host,
                "/(rent|buy)/([^/]+)/region-versoix/(.*)$",
                "/region-versoix/",
                "/region-rivedroitelac/",
            ),

            ObjectMappers(
                host,
                "/(affittare|acquistare)/([^/]+)/localita-(.+)/(.*)$",
                "/localita-",
                "/luogo-",
            ),

            )
    }

    // Only the first matching rule is applied.
    fun rewrite(url: String): String {
        // Starts as the input, so a URL that no rule matches comes back as the very same string
        // that was passed in.
        var newUrl: String = url
        // The first pass through this loop triggers the lazy build of the rules. The loop visits
        // rules strictly in list order, and the name listener is simply the current rule.
        for (listener in rules) {
            // Each rule is tested against the original url, not against newUrl. Only one rule can
            // ever act, because the loop stops at the first hit. Example:
            // /mieten/wohnung/bezirk-luzern/a fits both the bezirk-luzern rule and the later
            // bezirk-(.+) wildcard. Only the bezirk-luzern rule runs, because it is listed first.
            // Swapping their order would hand that URL to the wildcard instead.
            if (listener.matches(url)) {
                // The rule's output is taken as it is. It is not offered to the remaining rules,
                // so one call never applies two renames in a row. A result that would itself match
                // another rule is only changed further if the caller passes it to rewrite again.
                newUrl = listener.rewrite(url)
                // Without this break, a later rule matching the same original url would overwrite
                // newUrl. The last match would then win instead of the first, and wildcard rules
                // placed at the end would override the specific ones above them.
                break
            }
        }
        // The result is either one rule's output or the untouched input. No check of scheme or
        // host happens here beyond what the matching rule itself does.
        return newUrl
    }

    /**
     * Holds the host names used by the host selection and a scheme pattern. All are compile-time
     * constants, so no instance or context is needed to read them.
     */
    public companion object {
        const val SCHEME_PATTERN = "^(http|https)://"

        /**
         * These are bare host names with no scheme or path. The test host serves index 0 and also
         * any unknown index.
         */
        private const val BASE_TEST = "test.quaravik.ch"
        /**
         * Selected only by index 1 while switching is enabled.
         */
        private const val BASE_UAT = "uat.quaravik.ch"
        /**
         * Reached in two ways: by index 2 while switching is enabled, and always when switching is
         * disabled.
         */
        private const val BASE_PROD = "www.quaravik.ch"
        /**
         * Selected only by index 3 while switching is enabled. There is no other path to it.
         */
        private const val BASE_DEV = "dev.quaravik.ch"
    }

}
