/*
 * Jackson type token for reading JSON into a Preview object.
 */
package ch.quaravik.mobile.alerts.models

import com.fasterxml.jackson.core.type.TypeReference

class PreviewTypeReference : TypeReference<Preview>()
