/*
 * Takes a proof submission as (type, text, image bytes, MIME type) and forwards it to
 * WalletViewModel.submitVerification. It wraps the values in a SubmitProofCall whose last argument
 * is 0 for mode 0 and 1 for any other mode.
 */
package app.account;

import kotlin.jvm.functions.Function4;

import app.agent.SubmitProofCall;
import app.agent.WalletViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TextWriterLambda implements Function4 {
    public final int mode;
    public final WalletViewModel viewModel;

    public TextWriterLambda(WalletViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        int mode = this.mode;
        int type = ((Number) p1).intValue();
        String txt = (String) p2;
        byte[] imgData = (byte[]) p3;
        String mime = (String) p4;
        switch (mode) {
            case 0:
                // Only txt is null-checked. imgData and mime may be null and go into
                // SubmitProofCall as given, while a null p1 fails on intValue.
                Intrinsics.checkNotNullParameter(txt, "txt");
                viewModel.submitVerification(new SubmitProofCall(type, txt, imgData, mime, 0));
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(txt, "txt");
                viewModel.submitVerification(new SubmitProofCall(type, txt, imgData, mime, 1));
                return Unit.INSTANCE;
        }
    }
}
