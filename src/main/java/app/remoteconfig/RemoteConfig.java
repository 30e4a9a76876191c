/*
 * Declares three remote config entries as FlagRegistry<String> constants. Each is built from a
 * key, the Kotlin class for String from Reflection.getOrCreateKotlinClass, and default JSON text.
 * Two defaults are literals. The third is assembled during class initialization: ints from
 * IntHashes.entries pass through ErrorLogger to give names and defaults, and the pairs are
 * serialized into one JSON object string. Java sets static fields in textual order and runs the
 * static block after both literal fields, so FEATURE_CONFIGS is set last. An exception in that
 * block fails initialization of the whole class, and no field can be reassigned afterwards.
 */
package app.remoteconfig;

import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;

import ads.callbacks.ErrorLogger;

import util.IntHashes;

/**
 * Remote config entries with their keys and string defaults.
 */
public final class RemoteConfig {

    /**
     * Default is a JSON array of seven entries, concatenated from literals into one compile-time
     * constant with its newlines and indentation included. All entries carry name, type, position,
     * a content array with objects for de, en, fr and it (title, text, ctaUrl), and constraints
     * with listingOrigins CH plus an offerTypes list. The six CARD entries have iconIdentifier and
     * the one BUTTON entry does not, while three entries have categories. Some texts and URLs hold
     * {{zip}}, {{city}} or {{price}} placeholders that this file leaves untouched. Nothing here
     * parses the text, so broken JSON syntax would not fail at class load.
     */
    public static final FlagRegistry<String> PARTNER_INTEGRATIONS = new FlagRegistry<>(
            "partnerIntegrations",
            Reflection.getOrCreateKotlinClass(String.class),
            "[\n" +
                    "  {\n" +
                    "    \"name\": \"Partner Mortgage\",\n" +
                    "    \"type\": \"BUTTON\",\n" +
                    "    \"position\": \"OVERVIEW\",\n" +
                    "    \"content\": [\n" +
                    "      {\n" +
                    "        \"language\": \"de\",\n" +
                    "        \"title\": \"Finde die passende Hypothek fürs neue Heim\",\n" +
                    "        \"text\": \"Gratisberatung\",\n" +
                    "        \"ctaUrl\": \"https://www.portal.example/c/de/hypotheken/beratung?utm_medium=referral&utm_source=app-and&utm_campaign=(CG_self-ref)(N_and)(C_own-ref)(L_ch-de)(G_tra)(U_all)(D_web)(BR_pt)(E_financ-top-wid)\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"language\": \"en\",\n" +
                    "        \"title\": \"Find the right mortgage for your new home.\",\n" +
                    "        \"text\": \"Arrange a free consultation\",\n" +
                    "        \"ctaUrl\": \"https://www.portal.example/c/en/mortgages/advice?utm_medium=referral&utm_source=app-and&utm_campaign=(CG_self-ref)(N_and)(C_own-ref)(L_ch-en)(G_tra)(U_all)(D_web)(BR_pt)(E_financ-top-wid)\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"language\": \"fr\",\n" +
                    "        \"title\": \"La bonne hypothèque pour ton nouveau chez-toi\",\n" +
                    "        \"text\": \"Conseil gratuit\",\n" +
                    "        \"ctaUrl\": \"https://www.portal.example/c/fr/hypotheques/conseil?utm_medium=referral&utm_source=app-and&utm_campaign=(CG_self-ref)(N_and)(C_own-ref)(L_ch-fr)(G_tra)(U_all)(D_web)(BR_pt)(E_financ-top-wid)\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"language\": \"it\",\n" +
                    "        \"title\": \"L’ipoteca giusta per la tua nuova casa\",\n" +
                    "        \"text\": \"Consulenza gratis\",\n" +
                    "        \"ctaUrl\": \"https://www.portal.example/c/it/ipoteche/consulenza?utm_medium=referral&utm_source=app-and&utm_campaign=(CG_self-ref)(N_and)(C_own-ref)(L_ch-it)(G_tra)(U_all)(D_web)(BR_pt)(E_financ-top-wid)\"\n" +
                    "      }\n" +
                    "    ],\n" +
                    "    \"constraints\": {\n" +
                    "      \"listingOrigins\": [\n" +
                    "        \"CH\"\n" +
                    "      ],\n" +
                    "      \"offerTypes\": [\n" +
                    "        \"BUY\"\n" +
                    "      ],\n" +
                    "      \"categories\": [\n" +
                    "        \"APARTMENT\",\n" +
                    "        \"ATTIC\",\n" +
                    "        \"ATTIC_FLAT\",\n" +
                    "        \"BIFAMILIAR_HOUSE\",\n" +
                    "        \"CASTLE\",\n" +
                    "        \"CHALET\",\n" +
                    "        \"DUPLEX\",\n" +
                    "        \"FARM_HOUSE\",\n" +
                    "        \"FURNISHED_FLAT\",\n" +
                    "        \"GRANNY_FLAT\",\n" +
                    "        \"HOUSE\",\n" +
                    "        \"LOFT\",\n" +
                    "        \"ROOF_FLAT\",\n" +
                    "        \"ROW_HOUSE\",\n" +
                    "        \"RUSTIC_HOUSE\",\n" +
                    "        \"SINGLE_HOUSE\",\n" +
                    "        \"SINGLE_ROOM\",\n" +
                    "        \"STUDIO\",\n" +
                    "        \"TERRACE_FLAT\",\n" +
                    "        \"TERRACE_HOUSE\",\n" +
                    "        \"VILLA\"\n" +
                    "      ]\n" +
                    "    }\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"name\": \"Municipality Guide\",\n" +
                    "    \"type\": \"CARD\",\n" +
                    "    \"position\": \"MAP\",\n" +
                    "    \"iconIdentifier\": \"map\",\n" +
                    "    \"content\": [\n" +
                    "      {\n" +
                    "        \"language\": \"de\",\n" +
                    "        \"title\": \"Demografie/Steuern\",\n" +
                    "        \"text\": \"Gemeinde-Ratgeber für {{zip}} {{city}}\",\n" +
                    "        \"ctaUrl\": \"https://www.portal.example/c/de/ratgeber/umziehen/gemeinderatgeber?ao={{zip}}&utm_medium=referral&utm_source=app-and&utm_campaign=(CG_self-ref)(N_and)(C_own-ref)(L_ch-de)(G_tra)(U_all)(D_web)(BR_pt)(E_muni-guide)\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"language\": \"en\",\n" +
                    "        \"title\": \"Demographics/taxes\",\n" +
                    "        \"text\": \"Municipality guide for {{zip}} {{city}}\",\n" +
                    "        \"ctaUrl\": \"https://www.portal.example/c/en/advisor/moving/municipality-guide?ao={{zip}}&utm_medium=referral&utm_source=app-and&utm_campaign=(CG_self-ref)(N_and)(C_own-ref)(L_ch-en)(G_tra)(U_all)(D_web)(BR_pt)(E_muni-guide)\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"language\": \"fr\",\n" +
                    "        \"title\": \"Démographie/impôts\",\n" +
                    "        \"text\": \"Guide des communes pour {{zip}} {{city}}\",\n" +
                    "        \"ctaUrl\": \"https://www.portal.example/c/fr/guide/demenager/guide-des-communes?ao={{zip}}&utm_medium=referral&utm_source=app-and&utm_campaign=(CG_self-ref)(N_and)(C_own-ref)(L_ch-fr)(G_tra)(U_all)(D_web)(BR_pt)(E_muni-guide)\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"language\": \"it\",\n" +
                    "        \"title\": \"Popolazione/imposte\",\n" +
                    "        \"text\": \"Guida sui Comuni per {{zip}} {{city}}\",\n" +
                    "        \"ctaUrl\": \"https://www.portal.example/c/it/guida/traslocare/guida-sui-comuni?ao={{zip}}&utm_medium=referral&utm_source=app-and&utm_campaign=(CG_self-ref)(N_and)(C_own-ref)(L_ch-it)(G_tra)(U_all)(D_web)(BR_pt)(E_muni-guide)\"\n" +
                    "      }\n" +
                    "    ],\n" +
                    "    \"constraints\": {\n" +
                    "      \"listingOrigins\": [\n" +
                    "        \"CH\"\n" +
                    "      ],\n" +
                    "      \"offerTypes\": [\n" +
                    "        \"BUY\"\n" +
                    "      ]\n" +
                    "    }\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"name\": \"Relocation Partner\",\n" +
                    "    \"type\": \"CARD\",\n" +
                    "    \"position\": \"MAP\",\n" +
                    "    \"iconIdentifier\": \"transport\",\n" +
                    "    \"content\": [\n" +
                    "      {\n" +
                    "        \"language\": \"de\",\n" +
                    "        \"title\": \"Entspannt umziehen\",\n" +
                    "        \"text\": \"Gratis-Offerten für Umzug und Reinigung\",\n" +
                    "        \"ctaUrl\": \"https://www.portal.example/de/umziehen/relocation?utm_medium=referral&utm_source=app-and&utm_campaign=(CG_self-ref)(N_and)(C_own-ref)(L_ch-de)(G_tra)(U_all)(D_web)(BR_pt)(E_moving-cleaning)\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"language\": \"en\",\n" +
                    "        \"title\": \"Relaxed relocating\",\n" +
                    "        \"text\": \"Get free quotes for moving and cleaning\",\n" +
                    "        \"ctaUrl\": \"https://www.portal.example/en/moving/relocation?utm_medium=referral&utm_source=app-and&utm_campaign=(CG_self-ref)(N_and)(C_own-ref)(L_ch-en)(G_tra)(U_all)(D_web)(BR_pt)(E_moving-cleaning)\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"language\": \"fr\",\n" +
                    "        \"title\": \"Déménagement zen\",\n" +
                    "        \"text\": \"Devis gratuits déménagement et nettoyages\",\n" +
                    "        \"ctaUrl\": \"https://www.portal.example/fr/demenager/relocation?utm_medium=referral&utm_source=app-and&utm_campaign=(CG_self-ref)(N_and)(C_own-ref)(L_ch-fr)(G_tra)(U_all)(D_web)(BR_pt)(E_moving-cleaning)\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"language\": \"it\",\n" +
                    "        \"title\": \"Trasloco facile\",\n" +
                    "        \"text\": \"Offerte gratuite per trasloco e pulizie\",\n" +
                    "        \"ctaUrl\": \"https://www.portal.example/it/traslocare/relocation?utm_medium=referral&utm_source=app-and&utm_campaign=(CG_self-ref)(N_and)(C_own-ref)(L_ch-it)(G_tra)(U_all)(D_web)(BR_pt)(E_moving-cleaning)\"\n" +
                    "      }\n" +
                    "    ],\n" +
                    "    \"constraints\": {\n" +
                    "      \"listingOrigins\": [\n" +
                    "        \"CH\"\n" +
                    "      ],\n" +
                    "      \"offerTypes\": [\n" +
                    "        \"RENT\",\n" +
                    "        \"BUY\"\n" +
                    "      ]\n" +
                    "    }\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"name\": \"Market price\",\n" +
                    "    \"type\": \"CARD\",\n" +
                    "    \"position\": \"PRICE\",\n" +
                    "    \"iconIdentifier\": \"tag\",\n" +
                    "    \"content\": [\n" +
                    "      {\n" +
                    "        \"language\": \"de\",\n" +
                    "        \"title\": \"Marktwert prüfen\",\n" +
                    "        \"text\": \"Gratis Preisschätzung deiner Immobilie\",\n" +
                    "        \"ctaUrl\": \"https://microsites.bank.example/price-checker/de/form/init?campID=DS-PORTALKOOP-CH-DEU-LINK-PORTAL-JOURNEYPORTAL-DIRECT-IMMOCHECKLIGHT-ANDROID-APP\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"language\": \"en\",\n" +
                    "        \"title\": \"Market value check\",\n" +
                    "        \"text\": \"Free price estimate of your property\",\n" +
                    "        \"ctaUrl\": \"https://microsites.bank.example/price-checker/en/form/init?campID=DS-PORTALKOOP-CH-ENG-LINK-PORTAL-JOURNEYPORTAL-DIRECT-IMMOCHECKLIGHT-ANDROID-APP\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"language\": \"fr\",\n" +
                    "        \"title\": \"Valeur de marché\",\n" +
                    "        \"text\": \"Estimation gratuite de la valeur du bien\",\n" +
                    "        \"ctaUrl\": \"https://microsites.bank.example/price-checker/fr/form/init?campID=DS-PORTALKOOP-CH-FRA-LINK-PORTAL-JOURNEYPORTAL-DIRECT-IMMOCHECKLIGHT-ANDROID-APP\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"language\": \"it\",\n" +
                    "        \"title\": \"Valore di mercato\",\n" +
                    "        \"text\": \"Stima gratuita del valore dell’abitazione\",\n" +
                    "        \"ctaUrl\": \"https://microsites.bank.example/price-checker/it/form/init?campID=DS-PORTALKOOP-CH-ITA-LINK-PORTAL-JOURNEYPORTAL-DIRECT-IMMOCHECKLIGHT-ANDROID-APP\"\n" +
                    "      }\n" +
                    "    ],\n" +
                    "    \"constraints\": {\n" +
                    "      \"listingOrigins\": [\n" +
                    "        \"CH\"\n" +
                    "      ],\n" +
                    "      \"offerTypes\": [\n" +
                    "        \"BUY\"\n" +
                    "      ]\n" +
                    "    }\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"name\": \"Mortgage Calculator\",\n" +
                    "    \"type\": \"CARD\",\n" +
                    "    \"position\": \"PRICE\",\n" +
                    "    \"iconIdentifier\": \"calculator\",\n" +
                    "    \"content\": [\n" +
                    "      {\n" +
                    "        \"language\": \"de\",\n" +
                    "        \"title\": \"Hypothekenrechner\",\n" +
                    "        \"text\": \"Tragbarkeit der Hypothek berechnen\",\n" +
                    "        \"ctaUrl\": \"https://www.portal.example/c/de/hypotheken/hypothekenrechner?purchasePrice={{price}}&utm_medium=referral&utm_source=app-and&utm_campaign=(CG_self-ref)(N_and)(C_own-ref)(L_ch-de)(G_tra)(U_all)(D_web)(BR_pt)(E_mort-calc)\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"language\": \"en\",\n" +
                    "        \"title\": \"Mortgage calculator\",\n" +
                    "        \"text\": \"Calculate affordability of the mortgage\",\n" +
                    "        \"ctaUrl\": \"https://www.portal.example/c/en/mortgages/affordability-calculator?purchasePrice={{price}}&utm_medium=referral&utm_source=app-and&utm_campaign=(CG_self-ref)(N_and)(C_own-ref)(L_ch-en)(G_tra)(U_all)(D_web)(BR_pt)(E_mort-calc)\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"language\": \"fr\",\n" +
                    "        \"title\": \"Calculateur hypothèque\",\n" +
                    "        \"text\": \"Calcule la supportabilité de l’hypothèque\",\n" +
                    "        \"ctaUrl\": \"https://www.portal.example/c/fr/hypotheques/calculateur-hypotheque?purchasePrice={{price}}&utm_medium=referral&utm_source=app-and&utm_campaign=(CG_self-ref)(N_and)(C_own-ref)(L_ch-fr)(G_tra)(U_all)(D_web)(BR_pt)(E_mort-calc)\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"language\": \"it\",\n" +
                    "        \"title\": \"Calcolatore ipoteca\",\n" +
                    "        \"text\": \"Calcola la sostenibilità dell’ipoteca\",\n" +
                    "        \"ctaUrl\": \"https://www.portal.example/c/it/ipoteche/calcolatore-ipoteche?purchasePrice={{price}}&utm_medium=referral&utm_source=app-and&utm_campaign=(CG_self-ref)(N_and)(C_own-ref)(L_ch-it)(G_tra)(U_all)(D_web)(BR_pt)(E_mort-calc)\"\n" +
                    "      }\n" +
                    "    ],\n" +
                    "    \"constraints\": {\n" +
                    "      \"listingOrigins\": [\n" +
                    "        \"CH\"\n" +
                    "      ],\n" +
                    "      \"offerTypes\": [\n" +
                    "        \"BUY\"\n" +
                    "      ],\n" +
                    "      \"categories\": [\n" +
                    "        \"APARTMENT\",\n" +
                    "        \"ATTIC\",\n" +
                    "        \"ATTIC_FLAT\",\n" +
                    "        \"BIFAMILIAR_HOUSE\",\n" +
                    "        \"CASTLE\",\n" +
                    "        \"CHALET\",\n" +
                    "        \"DUPLEX\",\n" +
                    "        \"FARM_HOUSE\",\n" +
                    "        \"FURNISHED_FLAT\",\n" +
                    "        \"GRANNY_FLAT\",\n" +
                    "        \"HOUSE\",\n" +
                    "        \"LOFT\",\n" +
                    "        \"ROOF_FLAT\",\n" +
                    "        \"ROW_HOUSE\",\n" +
                    "        \"RUSTIC_HOUSE\",\n" +
                    "        \"SINGLE_HOUSE\",\n" +
                    "        \"SINGLE_ROOM\",\n" +
                    "        \"STUDIO\",\n" +
                    "        \"TERRACE_FLAT\",\n" +
                    "        \"TERRACE_HOUSE\",\n" +
                    "        \"VILLA\"\n" +
                    "      ]\n" +
                    "    }\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"name\": \"Credit Dept Collection\",\n" +
                    "    \"type\": \"CARD\",\n" +
                    "    \"position\": \"PRICE\",\n" +
                    "    \"iconIdentifier\": \"circleStar\",\n" +
                    "    \"content\": [\n" +
                    "      {\n" +
                    "        \"language\": \"de\",\n" +
                    "        \"title\": \"Betreibungsauszug\",\n" +
                    "        \"text\": \"Jetzt online bestellen für CHF 29.90\",\n" +
                    "        \"ctaUrl\": \"https://www.portal.example/de/betreibungsauszug?utm_medium=referral&utm_source=app-and&utm_campaign=(CG_self-ref)(N_and)(C_own-ref)(L_ch-de)(G_tra)(U_all)(D_web)(BR_pt)(E_debt-collection)\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"language\": \"en\",\n" +
                    "        \"title\": \"Collections report\",\n" +
                    "        \"text\": \"Order it online for CHF 29.90\",\n" +
                    "        \"ctaUrl\": \"https://www.portal.example/en/debt-collection-registry-extract?utm_medium=referral&utm_source=app-and&utm_campaign=(CG_self-ref)(N_and)(C_own-ref)(L_ch-en)(G_tra)(U_all)(D_web)(BR_pt)(E_debt-collection)\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"language\": \"fr\",\n" +
                    "        \"title\": \"Extrait poursuites\",\n" +
                    "        \"text\": \"Commande-le en ligne pour CHF 29.90\",\n" +
                    "        \"ctaUrl\": \"https://www.portal.example/fr/extrait-du-registre-des-poursuites?utm_medium=referral&utm_source=app-and&utm_campaign=(CG_self-ref)(N_and)(C_own-ref)(L_ch-fr)(G_tra)(U_all)(D_web)(BR_pt)(E_debt-collection)\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"language\": \"it\",\n" +
                    "        \"title\": \"Estratto esecuzioni\",\n" +
                    "        \"text\": \"Ordinalo online per CHF 29.90\",\n" +
                    "        \"ctaUrl\": \"https://www.portal.example/it/certificato-di-solvibilita?utm_medium=referral&utm_source=app-and&utm_campaign=(CG_self-ref)(N_and)(C_own-ref)(L_ch-it)(G_tra)(U_all)(D_web)(BR_pt)(E_debt-collection)\"\n" +
                    "      }\n" +
                    "    ],\n" +
                    "    \"constraints\": {\n" +
                    "      \"listingOrigins\": [\n" +
                    "        \"CH\"\n" +
                    "      ],\n" +
                    "      \"offerTypes\": [\n" +
                    "        \"RENT\"\n" +
                    "      ]\n" +
                    "    }\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"name\": \"Rental guarantee\",\n" +
                    "    \"type\": \"CARD\",\n" +
                    "    \"position\": \"PRICE\",\n" +
                    "    \"iconIdentifier\": \"checkShield\",\n" +
                    "    \"content\": [\n" +
                    "      {\n" +
                    "        \"language\": \"de\",\n" +
                    "        \"title\": \"Gratis-Bescheinigung\",\n" +
                    "        \"text\": \"Erleichterter Mietprozess mit DepositCover\",\n" +
                    "        \"ctaUrl\": \"https://www.depositcover.example/de/mietkaution/privatmietvertrag/vorlaufige-mietkautionsbescheinigung/online-anmeldung/?pid=PARTNER_ID&utm_source=Partner&utm_medium=textlink&utm_campaign=GROUP&utm_content=housing-detailsPortal-Android\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"language\": \"en\",\n" +
                    "        \"title\": \"Free Provisional Certificate\",\n" +
                    "        \"text\": \"Easier rental process with DepositCover\",\n" +
                    "        \"ctaUrl\": \"https://www.depositcover.example/en/rental-guarantee-caution/residential-lease/provisional-certificate/online-registration/?pid=PARTNER_ID&utm_source=Partner&utm_medium=textlink&utm_campaign=GROUP&utm_content=housing-detailsPortal-Android\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"language\": \"fr\",\n" +
                    "        \"title\": \"Attestation Provisoire\",\n" +
                    "        \"text\": \"Location plus simple grâce à DepositCover\",\n" +
                    "        \"ctaUrl\": \"https://www.depositcover.example/fr/garantie-loyer-caution/bail-habitation/attestation-provisoire/attestation-inscription/?pid=PARTNER_ID&utm_source=Partner&utm_medium=textlink&utm_campaign=GROUP&utm_content=housing-detailsPortal-Android\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"language\": \"it\",\n" +
                    "        \"title\": \"Attestazione Provvisoria\",\n" +
                    "        \"text\": \"Affitto più semplice grazie a DepositCover\",\n" +
                    "        \"ctaUrl\": \"https://www.depositcover.example/it/garanzia-affitto-cauzione/locazione-abitativa/attestazione-provvisoria/iscrizione-on-line/?pid=PARTNER_ID&utm_source=Partner&utm_medium=textlink&utm_campaign=GROUP&utm_content=housing-detailsPortal-Android\"\n" +
                    "      }\n" +
                    "    ],\n" +
                    "    \"constraints\": {\n" +
                    "      \"listingOrigins\": [\n" +
                    "        \"CH\"\n" +
                    "      ],\n" +
                    "      \"offerTypes\": [\n" +
                    "        \"RENT\"\n" +
                    "      ],\n" +
                    "      \"categories\": [\n" +
                    "        \"APARTMENT\",\n" +
                    "        \"HOUSE\"\n" +
                    "      ]\n" +
                    "    }\n" +
                    "  }\n" +
                    "]"
    );
    /**
     * Default is a JSON object with four integer fields, minHardHg, minSoftHg, minSoftIs24 and
     * minHardIs24, all set to 1. The spaces after two of the commas are insignificant in JSON, so
     * the text parses the same as without them. As with the entry above, the string is held here
     * unparsed, so any edit must keep the escaped quotes, keys and numbers valid JSON by hand. The
     * key strings mix styles, version_config beside partnerIntegrations, and each is passed to
     * FlagRegistry exactly as written.
     */
    public static final FlagRegistry<String> VERSION_CONFIG = new FlagRegistry<>(
            "version_config",
            Reflection.getOrCreateKotlinClass(String.class),
            "{\"minHardHg\":1,\"minSoftHg\":1, \"minSoftIs24\":1, \"minHardIs24\":1}"
    );

    /**
     * Blank final field, so Java requires the static block below to assign it exactly once on
     * every path. The block runs once, when the class initializes, after PARTNER_INTEGRATIONS and
     * VERSION_CONFIG have been set. If anything in the block throws, initialization fails with
     * ExceptionInInitializerError and later uses of the class get NoClassDefFoundError, taking the
     * two literal entries down with it. IntHashes and ErrorLogger must therefore be callable at
     * that point without error.
     */
    public static final FlagRegistry<String> FEATURE_CONFIGS;
    static {
        // Default is a JSON object mapping each feature key to its default value
        JsonObjectBuilder builder = new JsonObjectBuilder();
        // The loop order sets the order in which pairs are put into the builder. Keys come from
        // IntHashes.entries, and the argument is kept as it stands.
        for (int key : IntHashes.entries(6)) {
            // ErrorLogger.keyOf maps the int either to a name, which becomes the JSON key, or to
            // null. JsonObjectBuilder keeps the position where a key was first inserted and
            // replaces its value on a repeat put. So two ints that yield the same name leave a
            // single pair, placed where the earlier int put it, holding the value from the later
            // int.
            String type = ErrorLogger.keyOf(key);
            // Without this check, a null name would reach the Kotlin builder function's non-null
            // key parameter, whose runtime parameter check throws NullPointerException and would
            // abort class initialization. Inside, JsonElementBuildersKt.put wraps the default as a
            // JSON primitive: a String default is written quoted, a number or boolean bare, and a
            // null default as JSON null. For example, names a and b with defaults true and 3 yield
            // the pairs a:true and b:3.
            if (type != null) {
                // The name and that key's default from ErrorLogger.defaultValueOf go
                // into the builder. The default is fetched only for keys that passed the null check.
                JsonElementBuildersKt.put(builder, type, ErrorLogger.defaultValueOf(key));
            }
        }
        // build() wraps the collected pairs in a JsonObject. Its toString writes compact JSON
        // text: braces, quoted keys, a colon before each value, and pairs joined by commas with no
        // spaces, in insertion order. Continuing the example, the text is {"a":true,"b":3}. If
        // IntHashes.entries yields nothing, or every name comes back null, the text is {}. The
        // result is a plain String, so FEATURE_CONFIGS carries the same kind of default as the two
        // literal entries.
        String json = builder.build().toString();
        // Key feature_configs is registered with the generated text as its default, in the same
        // constructor form as the literal entries above. The value is fixed once the static block
        // finishes. It reflects what ErrorLogger and IntHashes returned at that moment, so later
        // changes in what they return are not seen by this default.
        FEATURE_CONFIGS = new FlagRegistry<>(
                "feature_configs",
                Reflection.getOrCreateKotlinClass(String.class),
                json
        );
    }

}
