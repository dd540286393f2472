package com.microblink.ui.lifecycle.components;

/**
 * Stand-in for the scanning SDK's ErrorDialogFactory of its lifecycle components (the SDK is not
 * served by any registry): the same dialog as {@link
 * com.microblink.ui.scan.helper.ErrorDialogFactory}.
 */
public class ErrorDialogFactory extends com.microblink.ui.scan.helper.ErrorDialogFactory {
}
