/*
 * Medical insurance query: the signed-in user's account on the npay payment platform and its
 * cards; tapping a card shows its bills and its account records, a page at a time. With no card
 * yet it starts the card binding of the npay SDK (CardRegistrar) and reloads once a card was bound.
 * Opened after the caller's city and login checks.
 */
package cn.torrilia.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.torrilia.app.R;
import cn.torrilia.app.apis.stubs.Account;
import cn.torrilia.app.apis.stubs.Bill;
import cn.torrilia.app.apis.stubs.Card;
import cn.torrilia.app.apis.stubs.Record;

import unnamed.CardRegistrar;
import unnamed.CertificateLoader;
import unnamed.MedicareRepository;

public class MedicareQueryActivity extends BaseActivity {

    /** The request code CardRegistrar starts the binding with. */
    static final int REQUEST_REG_CARD = 0;

    private TextView status;
    private LinearLayout cardList;
    private LinearLayout billList;
    private TextView recordsTitle;
    private LinearLayout recordList;

    private MedicareRepository repository;
    private Account account;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_medicare_query;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(findViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.medicare_title);
        }
        status = findViewById(R.id.medicare_status);
        cardList = findViewById(R.id.medicare_cards);
        billList = findViewById(R.id.medicare_bills);
        recordsTitle = findViewById(R.id.medicare_records_title);
        recordList = findViewById(R.id.medicare_records);

        try {
            repository = MedicareRepository.getInstance(CertificateLoader.loadCertificate(this, R.raw.npayserver));
        } catch (Exception e) {
            showError(e.getMessage(), e);
            return;
        }
        load();
    }

    /** The account, then its cards; with none, the binding starts. */
    private void load() {
        status.setText(R.string.medicare_loading);
        cardList.removeAllViews();
        billList.removeAllViews();
        recordList.removeAllViews();
        recordsTitle.setText(null);
        repository.fetchAccount((success, data, message, error) -> {
            if (!success) {
                status.setText(message);
                return;
            }
            account = data;
            repository.fetchCards((ok, cards, msg, ex) -> {
                if (!ok) {
                    status.setText(msg);
                } else if (cards.getCards() == null || cards.getCards().length == 0) {
                    status.setText(R.string.medicare_no_card);
                    startBinding();
                } else {
                    status.setText(R.string.medicare_choose_card);
                    for (Card card : cards.getCards()) {
                        row(cardList, getString(R.string.medicare_card_row, card.getCardNo(), card.getOwner(),
                                card.getSitype(), card.getBalance())).setOnClickListener(v -> showCard(card));
                    }
                }
            }, account.getToken());
        }, getMyApplication().getAccessToken());
    }

    private void startBinding() {
        try {
            CardRegistrar.getInstance(this, getString(R.string.npay_client_id), getString(R.string.npay_client_secret))
                    .startRegCard(getString(R.string.medicare_si_type), account.getId(), account.getToken(),
                            (success, data, message, error) -> status.setText(message));
        } catch (Exception e) {
            logger.error("card binding", e);
            status.setText(e.getMessage());
        }
    }

    /** The card's bills and the first page of its account records. */
    private void showCard(Card card) {
        billList.removeAllViews();
        recordList.removeAllViews();
        repository.fetchBills((success, bills, message, error) -> {
            if (!success) {
                row(billList, message);
                return;
            }
            if (bills.isEmpty()) row(billList, getString(R.string.medicare_none));
            for (Bill bill : bills) {
                row(billList, getString(R.string.medicare_bill_row, bill.getDate(), bill.getName(), bill.getMoney(),
                        bill.getSelfpay(), bill.getCash(), bill.getReimbursement()));
            }
        }, account.getToken(), card.getCardNo());
        showRecords(card, 1);
    }

    /** One page of the card's account records; while a page is left, a last row loads the next. */
    private void showRecords(Card card, int pageNo) {
        repository.fetchRecords((success, page, message, error) -> {
            if (!success) {
                row(recordList, message);
                return;
            }
            recordsTitle.setText(getString(R.string.medicare_records_title, page.getTotalRecords()));
            for (Record record : page.getItems()) {
                row(recordList, getString(R.string.medicare_record_row, record.getDate(), record.getDesc(), record.getMoney()));
            }
            if (pageNo < page.getTotalPage()) {
                row(recordList, getString(R.string.medicare_more_records)).setOnClickListener(v -> {
                    recordList.removeView(v);
                    showRecords(card, pageNo + 1);
                });
            }
        }, account.getToken(), card.getCardNo(), pageNo);
    }

    private TextView row(ViewGroup list, String text) {
        TextView row = new TextView(this);
        row.setText(text);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        row.setPadding(0, padding, 0, padding);
        list.addView(row);
        return row;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_REG_CARD) {
            // a bound card shows after a reload; leaving the binding leaves the screen as it is
            if (resultCode == RESULT_OK) load();
            else status.setText(R.string.medicare_no_card);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
